/**
 * Static cutoffs and result-file prefix for a run; ButtonHandler writes the cutoffs from the text
 * fields and runAll reads the LRT pair.
 */
public class CutoffData {
    public static double LRT_FoldChange_UpperCutoff = 5.0;
    public static double LRT_FoldChange_LowerCutoff = 0.20;
    public static double t_test_FoldChange_UpperCutoff = 5.0;
    public static double t_test_FoldChange_LowerCutoff = 0.20;
    public static String combined_pathway_summary_file = new String("results\\combined_pathway_summary_file.txt");
    public static String LRT_or_t_test_Process = new String();
}
