/*
 * JUnit tests that lay out a temporary folder with a pathway matrix library, a data file and a
 * results folder, point SystemData.path at it, then drive the Presentation_Model window's Process
 * Request button or call the Information_Retrieval_Machine helpers directly. Each check reads the
 * written results/data.txt, the dialog message, the status label or the PathwayData counts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Runs the window's job on files in a temporary folder; needs a display (xvfb-run -a).
public class DataFileCheckerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File root;
    private Presentation_Model window;

    // Pathway A holds TP53 and BAX, pathway B holds MYC; TP53 is listed twice.
    private static final String MATRIX = "Gene\tA\tB\nTotal\t2\t1\nTP53\tX\t\nBAX\tX\t\nMYC\t\tX\nTP53\t\t\n";

    @Before
    public void setUp() throws Exception {
        root = folder.getRoot();
        write("library/pathway_file/pathway_file.txt", MATRIX);
        new File(root, "results").mkdir();
        // SystemData.path is a static field, so it is set again before every test to that test's
        // own folder.
        SystemData.path = root.getAbsolutePath() + "\\";
    }

    @After
    public void tearDown() {
        // The helper finds dialogs by scanning Window.getWindows(), so windows left by one test
        // must be gone before the next runs.
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    private void write(String name, String text) throws Exception {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    private String results() throws Exception {
        return Files.readString(new File(root, "results/data.txt").toPath());
    }

    // Clicks Process Request on the event thread, returns the dialog's message once the click is over.
    private String clickProcessRequest() throws Exception {
        SwingUtilities.invokeAndWait(() -> window = new Presentation_Model());
        // invokeLater rather than invokeAndWait, because doClick does not return while the modal
        // dialog is open, and waiting on it would block this thread forever.
        SwingUtilities.invokeLater(() -> window.RunButton.doClick());
        JDialog dialog = null;
        // Polls up to 400 times at 50 ms, about 20 seconds in all, for a showing dialog.
        for (int i = 0; i < 400 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialog = (JDialog) w;
                }
            }
        }
        assertNotNull("no dialog was shown", dialog);
        // A JOptionPane dialog holds the option pane as the first component of its content pane;
        // the message is an Object, hence String.valueOf.
        String message = String.valueOf(((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
        SwingUtilities.invokeAndWait(dialog::dispose);
        // This empty task queues behind the rest of the click handler, so the status text and
        // button state are final before the caller asserts.
        SwingUtilities.invokeAndWait(() -> { });
        return message;
    }

    @Test
    public void processRequestCopiesTheLinesTheRulesKeep() throws Exception {
        write("data/data.txt", "TP53\t2.5\nbax\t-1.2\nMYC\t0\nACTB\t3.1\n");
        String message = clickProcessRequest();
        assertTrue(message, message.startsWith("Your data file was successfully parsed."));
        // Only TP53 and bax come through: MYC with 0 and ACTB, which the matrix lacks, are not
        // written.
        assertEquals("TP53\t2.5\nbax\t-1.2\n", results());
        assertEquals("Job done.  Waiting for process request.", window.WorkingStatus.getText());
        assertTrue(window.RunButton.isEnabled());
    }

    @Test
    public void processRequestWithACutoffThatIsNotANumberSaysTheJobFailed() throws Exception {
        // The click runs inside invokeAndWait because this failure path shows no dialog to wait
        // for.
        SwingUtilities.invokeAndWait(() -> {
            window = new Presentation_Model();
            window.LRT_UpperBoundTextField.setText("");
            window.RunButton.doClick();
        });
        assertEquals("Job failed.  Waiting for process request.", window.WorkingStatus.getText());
        assertTrue(window.RunButton.isEnabled());
    }

    @Test
    public void processRequestNamesTheFirstLineThatDoesNotParse() throws Exception {
        write("data/data.txt", "TP53\t2.5\nBAX\tabc\nMYC\t1.0\n");
        String message = clickProcessRequest();
        // Lines are counted from 1, and the message quotes the bad line and the number-parsing
        // error text.
        assertTrue(message, message.contains("line number 2 "));
        assertTrue(message, message.contains("\nBAX\tabc\n"));
        assertTrue(message, message.contains("For input string: \"abc\""));
        // Lines before the bad one are still written.
        assertEquals("TP53\t2.5\n", results());
    }

    @Test
    public void helpersCountPathwayTotalsDataGenesAndComparisonLines() throws Exception {
        write("data/data.txt", "TP53\t2.5\nbax\t-1.2\nMYC\t0\nACTB\t3.1\n");
        write("library/processing/_comparison_file.txt", "TP53\t2.5\nBAX\t-1.2\nMYC\t1.1\n");
        // The counts are set as Pathway_Processor.order sets them.
        PathwayData.resetPathwayData();
        PathwayData.number_of_pathways = Information_Retrieval_Machine.getTotalPathways();
        PathwayData.number_of_genes = Information_Retrieval_Machine.getTotalGenes();
        PathwayData.total_number_of_genes_in_data_file = Information_Retrieval_Machine.populateTotal_Genes_From_Data();
        Information_Retrieval_Machine.populateTotal_Genes_per_Pathway_Vector();
        // This cast only works on a Unix-like JVM; the descriptor counts before and after show
        // whether the data-file pass closed its readers.
        com.sun.management.UnixOperatingSystemMXBean os = (com.sun.management.UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        long openFiles = os.getOpenFileDescriptorCount();
        Information_Retrieval_Machine.populateTotal_Genes_per_Pathway_Vector_From_Data();
        assertEquals("files left open", openFiles, os.getOpenFileDescriptorCount());
        Information_Retrieval_Machine.countGenesinComparisonFile();
        // Per-pathway totals come from the Total row; the data counts are TP53 and bax in A, MYC
        // in B.
        assertEquals(Arrays.asList("2", "1"), PathwayData.total_genes_per_pathway);
        assertEquals(Arrays.asList("2", "1"), PathwayData.genes_per_pathway_from_data_file);
        assertEquals(3, PathwayData.total_expressed_genes);
    }
}
