/*
 * Holds the run's shared state as static fields: counts and vectors filled by
 * Information_Retrieval_Machine, input and output file names, and the details of the first failed
 * data line. The vectors are raw, and the shown code puts Strings in them, including counts
 * written with Integer.toString. resetPathwayData clears counts and vectors but leaves file names,
 * cutoffs and the error fields, which Pathway_Processor resets itself.
 */
import java.util.Vector;

// Collect all the data results from the data.txt comparison file here
public class PathwayData {
    public static int number_of_pathways = 0;
    public static int number_of_genes = 0;
    public static Vector total_genes_per_pathway = new Vector(1);
    public static Vector expressed_genes_per_pathway = new Vector(1);
    public static int total_expressed_genes = 0;
    public static int total_number_of_genes_in_data_file = 0;
    public static Vector genes_per_pathway_from_data_file = new Vector(1);
    public static Vector vector_of_all_genenames_beyond_cutoff = new Vector(1);
    public static Vector vector_of_all_foldchanges_beyond_cutoff = new Vector(1);
    public static double FoldChange_UpperCutoff = 5.0;
    public static double FoldChange_LowerCutoff = 0.20;
    /**
     * Relative names with backslash separators; those read or written are prefixed with
     * SystemData.path, and filein and fileout turn backslashes into the platform separator.
     */
    public static String pathway_matrix_file = new String("library\\pathway_file\\pathway_file.txt");
    public static String comparison_file = new String("library\\processing\\_comparison_file.txt");
    public static String pathway_summary_file = new String("results\\pathway_summary_file.txt");
    public static String geneExpression_Pathway_Summary_file = new String("results\\gene_expression_pathway_summary_file.txt");
   
    public static String data_file = new String("data\\data.txt");
    /**
     * Same file name as the input data file but in the results folder, so the input is not
     * overwritten.
     */
    public static String data_QA_QC_checked_file = new String("results\\data.txt");
    
    public static int QA_QC_Status_Error_Line_Number = 1;
    public static String QA_QC_Status_Error_Line = new String();
    public static String QA_QC_Status_Error_Location = new String();

    public static Vector [] foldchanges_perPathway = null;
    
    public static Vector [] genenames_perPathway = null;

    // Reset method called for every new data set imported in order to
    // prevent the start of cumulative data.
    public static void resetPathwayData() {
        number_of_pathways = 0;
        number_of_genes = 0; 
        total_genes_per_pathway = new Vector(1); 
        expressed_genes_per_pathway = new Vector(1);
        total_expressed_genes = 0;
        vector_of_all_genenames_beyond_cutoff = new Vector(1);
        vector_of_all_foldchanges_beyond_cutoff = new Vector(1);
        total_number_of_genes_in_data_file = 0;
        genes_per_pathway_from_data_file = new Vector(1);
        foldchanges_perPathway = null;
        genenames_perPathway = null;
    }


    public static void reset_foldchanges_perPathway_Vectors() {
 
        // Expects both arrays to be allocated, with genenames_perPathway at least as long; after
        // resetPathwayData they are null and this loop throws NullPointerException.
        for (int xx = 0; xx < foldchanges_perPathway.length; xx++) {
                 foldchanges_perPathway[xx] = new Vector(1);
                 genenames_perPathway[xx] = new Vector(1);
        }
    }
    
    
    public static void setResultFileNames_based_on_LRT_or_t_test_Process() {
        // With the prefix LRT_ the summary becomes results\LRT_pathway_summary_file.txt; the
        // prefix must be set before this call, as runAll does.
        pathway_summary_file = new String("results\\" + CutoffData.LRT_or_t_test_Process + "pathway_summary_file.txt");
        geneExpression_Pathway_Summary_file = new String("results\\" + CutoffData.LRT_or_t_test_Process + "gene_expression_pathway_summary_file.txt");        
    }
    
} // End class PathwayData
