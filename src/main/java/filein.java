/*
 * Reads a text file one line at a time, keeping the latest line and latest token in package fields
 * that callers read directly. At the end of the file readLine returns null and new String(null)
 * throws NullPointerException, which the callers catch to stop reading.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class filein {
  String currentline = new String();
  String currentstringtoken;
  BufferedReader plateinfile;
  StringTokenizer tokens;
  int firsttoken;
  
  public filein(String text) throws IOException { 
         // The names use '\' as separator; it is turned into this platform's separator here.
         plateinfile = new BufferedReader(new InputStreamReader(new FileInputStream(new String(text).replace('\\', File.separatorChar))));   

  }

  public void file_lineread() throws IOException {
        currentline = new String(plateinfile.readLine());
  }
  
  /**
   * Uses whitespace delimiters, so it stops at a space as well as a tab.
   */
  public void file_getfirsttoken() throws IOException {
        tokens = new StringTokenizer(currentline);
        currentstringtoken = new String(tokens.nextToken());
  }

  /**
   * StringTokenizer skips leading delimiters, so a line starting with a tab yields its second
   * field.
   */
  public void file_getfirstTabToken() throws IOException {
        tokens = new StringTokenizer(currentline);
        currentstringtoken = new String(tokens.nextToken("\t"));
  }

  /**
   * Splits on any whitespace; a blank line leaves currentstringtoken unchanged.
   */
  public void file_getlasttoken() throws IOException {
      tokens = new StringTokenizer(currentline);
      while (tokens.hasMoreTokens()) {
           currentstringtoken = new String((tokens.nextToken()));     
      }
  }

  /**
   * Splits on tabs, keeping spaces. A blank line leaves currentstringtoken at its previous value.
   */
  public void file_getlastTabToken() throws IOException {
      tokens = new StringTokenizer(currentline, "\t");
      while (tokens.hasMoreTokens()) {
           currentstringtoken = new String((tokens.nextToken()));     
      }
  }

  public void file_close() throws IOException {
          plateinfile.close();
  }


}
