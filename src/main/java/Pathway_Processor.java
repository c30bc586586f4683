/*
 * Runs one full data-file check when given the order "startworking" and ignores any other order.
 * It resets PathwayData, fills the pathway, matrix-gene and data-line counts, clears the previous
 * error details, runs the check and shows a dialog with the outcome.
 */
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Pathway_Processor {

    public static void order(String pathway_order) throws IOException {
        if (pathway_order.equals("startworking")) {
            PathwayData.resetPathwayData();
            PathwayData.number_of_pathways = Information_Retrieval_Machine.getTotalPathways();
            // number_of_genes must be set before the check, which reads that many matrix gene
            // lines for each kept data line.
            PathwayData.number_of_genes = Information_Retrieval_Machine.getTotalGenes();
            PathwayData.total_number_of_genes_in_data_file = Information_Retrieval_Machine.populateTotal_Genes_From_Data();
            PathwayData.QA_QC_Status_Error_Line_Number = 1;
            PathwayData.QA_QC_Status_Error_Line = new String();
            PathwayData.QA_QC_Status_Error_Location = new String();
            
            
            if ((Information_Retrieval_Machine.perform_QA_and_QC_on_Data_File()) == true) {
                JOptionPane.showMessageDialog(new JFrame(), "Your data file was successfully parsed.\nYour new data.txt file is in the results folder.");
            }
            else {
                JOptionPane.showMessageDialog(new JFrame(), new String("Your data was not successfully parsed.\nAn error was found at line number " + PathwayData.QA_QC_Status_Error_Line_Number + " containing the following text:" + "\n" + PathwayData.QA_QC_Status_Error_Line + "\n" + "close to the following location within the line" + "\n" + PathwayData.QA_QC_Status_Error_Location + "\n"));
            }
        }
    }
}
