/*
 * Starts an LRT run: sets the LRT_ prefix and LRT cutoffs, renames the result files from that
 * prefix, then runs the data check.
 */
import java.io.IOException;

public class runAll {

       public static void startRunning() throws IOException {    
            CutoffData.LRT_or_t_test_Process = new String("LRT_");
            PathwayData.FoldChange_UpperCutoff = CutoffData.LRT_FoldChange_UpperCutoff;
            PathwayData.FoldChange_LowerCutoff = CutoffData.LRT_FoldChange_LowerCutoff;
            PathwayData.setResultFileNames_based_on_LRT_or_t_test_Process();
       	    Pathway_Processor.order("startworking");    
       }
}
