import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class fileout {
  BufferedWriter plateoutfile;
  /**
   * FileOutputStream truncates an existing file; output is buffered until close.
   * A '\' in the name is turned into this platform's separator.
   */
  public fileout(String outtext ) throws IOException {
         plateoutfile = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new String(outtext).replace('\\', File.separatorChar))));
  }
  public void file_linewrite(String outlinetext) throws IOException {
         // Always ends lines with "\n", whatever the platform.
         plateoutfile.write(new String(outlinetext + "\n"));
  }
  public void file_close() throws IOException {
         plateoutfile.close();
  }
}
