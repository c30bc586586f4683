/*
 * Responds to the Process Request button by copying the four cutoff text fields into CutoffData,
 * running runAll.startRunning and reporting the outcome in the status label. The whole job runs on
 * the Swing event thread inside actionPerformed, so the window cannot repaint by itself until it
 * returns. Events from any source other than RunButton are ignored.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

public class ButtonHandler implements ActionListener {
    Presentation_Model PM;
  
    public ButtonHandler( Presentation_Model pres ) {
       this.PM = pres;
    }

    public void actionPerformed( ActionEvent actevt) {
       if ( actevt.getSource() == PM.RunButton ) {
           PM.RunButton.setEnabled(false);
           PM.WorkingStatus.setText("Working...Please wait for job to finish...");
           // Paints the disabled button and status text now, because normal repainting waits until
           // this handler returns.
           PM.update(PM.getGraphics()); 
           // A cutoff that is not a number, or an IOException from the run, is printed and the
           // status says that the job failed; the button is re-enabled either way.
           try {
               // Fields are parsed in order, so if a later one is not a number the earlier cutoffs
               // have already been changed.
               CutoffData.LRT_FoldChange_UpperCutoff = Double.valueOf(PM.LRT_UpperBoundTextField.getText()).doubleValue();
               CutoffData.LRT_FoldChange_LowerCutoff = Double.valueOf(PM.LRT_LowerBoundTextField.getText()).doubleValue();
               CutoffData.t_test_FoldChange_UpperCutoff = Double.valueOf(PM.t_test_UpperBoundTextField.getText()).doubleValue();
               CutoffData.t_test_FoldChange_LowerCutoff = Double.valueOf(PM.t_test_LowerBoundTextField.getText()).doubleValue();
               runAll.startRunning();
               PM.WorkingStatus.setText("Job done.  Waiting for process request.");
           }
           catch (IOException | NumberFormatException failure) {
               System.err.println(failure);
               PM.WorkingStatus.setText("Job failed.  Waiting for process request.");
           }
           PM.RunButton.setEnabled(true);
           PM.update(PM.getGraphics());
       }
    }
}
