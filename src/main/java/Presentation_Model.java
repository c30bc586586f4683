/*
 * Builds the checker window and, from main, shows it and exits the program when it is closed. The
 * button's ButtonHandler reads the public text fields, button and status label directly.
 */
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Presentation_Model extends JFrame {
    public JTextField LRT_UpperBoundTextField, LRT_LowerBoundTextField, t_test_UpperBoundTextField, t_test_LowerBoundTextField;
    private JLabel LRT_UpperBoundText, LRT_LowerBoundText, t_test_UpperBoundText, t_test_LowerBoundText, LRT_label, t_test_label, Data_Checker_Label;
    public JLabel WorkingStatus;
    public JButton RunButton;

    public Presentation_Model() {
        super("Data File Checker");
        Container container = getContentPane();
        // Three rows and one column, one cell per component added below.
        container.setLayout( new GridLayout(3,1) );
        LRT_label = new JLabel("Likelihood Ratio Test Cutoffs");
        t_test_label = new JLabel("t Statistic Cutoffs");
        // These texts become the cutoffs when the button is pressed; the fields and their labels
        // are not added to the window, so the texts are parsed as set here.
        LRT_UpperBoundTextField = new JTextField("1.8", 10);
        LRT_LowerBoundTextField = new JTextField("-1.8", 10);
        t_test_UpperBoundTextField = new JTextField("1.5", 10);
        t_test_LowerBoundTextField = new JTextField("-1.5", 10);
        LRT_UpperBoundText = new JLabel("Fold change is greater than or equal to ( >= ):");
        LRT_LowerBoundText = new JLabel("Fold change is less than or equal to ( <= ):");
        t_test_UpperBoundText = new JLabel("Fold change is greater than or equal to ( >= ):");
        t_test_LowerBoundText = new JLabel("Fold change is less than or equal to ( <= ):");
        Data_Checker_Label = new JLabel("Click the button to check your data file");
        RunButton = new JButton("Process Request");
        WorkingStatus = new JLabel("Waiting for process request.");
        container.add(Data_Checker_Label);
        container.add(RunButton);
        container.add(WorkingStatus);
        RunButton.addActionListener( new ButtonHandler( this ) );
        setSize( 300, 150 );
        setResizable(false);
        // The frame is shown from inside the constructor, before main attaches the window
        // listener.
        show();
    }

    public static void main(String [] args){
        Presentation_Model nwfromPres = new Presentation_Model();
 
        // JFrame only hides on close by default, so without System.exit the process would keep
        // running after the window closes.
        nwfromPres.addWindowListener(
          new WindowAdapter() {
             public void windowClosing( WindowEvent e )
                { System.exit( 0 ); }
          }
        );
    }
}
