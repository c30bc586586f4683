/*
 * Reads the tab-separated pathway matrix and the data file, found at SystemData.path plus names in
 * PathwayData, and stores counts and checked lines for the run. The matrix has a header of pathway
 * names after a label column, then a line of per-pathway totals, then one line per gene with the
 * name first. Each pass reopens a file from the top, and reading to the end relies on
 * file_lineread throwing NullPointerException after the last line. The count methods must run
 * first, since the matching loops read exactly number_of_genes and
 * total_number_of_genes_in_data_file lines.
 */
import java.io.IOException;
import java.util.StringTokenizer;

public class Information_Retrieval_Machine {

  /**
   * Counts the header's tab-separated fields and drops one for the label column: Gene, P1, P2, P3
   * gives 4 and returns 3, and an empty line returns -1. nextToken with a tab switches the
   * tokenizer to tabs, so spaces inside names do not split a column.
   */
  public static int getTotalPathways() throws IOException {
         filein lpathwayfile = new filein(new String(SystemData.path + PathwayData.pathway_matrix_file)  );
         lpathwayfile.file_lineread();
         StringTokenizer linetoke = new StringTokenizer(lpathwayfile.currentline);
         int number_of_pathways = 0;
         while (linetoke.hasMoreTokens()) {
             linetoke.nextToken("\t");   
             number_of_pathways++;
         }
         number_of_pathways--;
         lpathwayfile.file_close();
         return number_of_pathways;
  }

  
  /**
   * Counts lines up to the end of the file and drops the two header lines: 2 header lines and 100
   * gene lines return 100.
   */
  public static int getTotalGenes() throws IOException {
         filein lpathwayfile = new filein(new String(SystemData.path + PathwayData.pathway_matrix_file)  );
         int number_of_genes = 0;
         try {
             for (;;) {
                 lpathwayfile.file_lineread();
                 number_of_genes++;
             }
         }
         catch (NullPointerException npe) {
             lpathwayfile.file_close();
             return number_of_genes-2;
         }
  }

        
  /**
   * Skips the header, then adds each field of the totals line after its label, trimmed, as a
   * String in column order; fields are split on any whitespace.
   */
  public static void populateTotal_Genes_per_Pathway_Vector() throws IOException {
         filein lpathwayfile = new filein(new String(SystemData.path + PathwayData.pathway_matrix_file)  );
        
         lpathwayfile.file_lineread();
         lpathwayfile.file_lineread();
         StringTokenizer genesperpathway = new StringTokenizer(lpathwayfile.currentline);
         // An empty second line makes nextToken throw NoSuchElementException.
         // Skip the row label
         genesperpathway.nextToken();
         while (genesperpathway.hasMoreTokens()) {
             PathwayData.total_genes_per_pathway.addElement((genesperpathway.nextToken()).trim());
         }
         lpathwayfile.file_close();
  }

         

  /**
   * Stores the comparison file's raw line count; no header is subtracted.
   */
  public static void countGenesinComparisonFile() throws IOException {      
         filein lcomparisonfile = new filein(SystemData.path + PathwayData.comparison_file);
         int number_of_genes = 0;
         try {
             for (;;) {
                 lcomparisonfile.file_lineread();
                 number_of_genes++;
             }
         }
         catch (NullPointerException npe) {
             lcomparisonfile.file_close();
             PathwayData.total_expressed_genes = number_of_genes;
         }
  }

        
  /**
   * Raw line count, blank lines included; the matching loop below reads this many lines per gene.
   */
  public static int populateTotal_Genes_From_Data() throws IOException {
         int number_of_genes = 0;      
         filein ldatafile = new filein(new String(SystemData.path + PathwayData.data_file)  );
         try {
             for (;;) {
                 ldatafile.file_lineread();
                 number_of_genes++;
             }
         }
         catch (NullPointerException npe) {
             ldatafile.file_close();
             return number_of_genes;
         }   
  }



  /**
   * For each pathway column, counts data-file lines whose first token equals, ignoring case, a
   * gene marked in that column of the matrix, and appends the count as a String in column order; a
   * gene on two data lines counts twice.
   */
  public static void populateTotal_Genes_per_Pathway_Vector_From_Data() throws IOException {
         filein ldatafile = new filein(new String(SystemData.path + PathwayData.data_file)  );
         filein lpathwayfile = new filein(new String(SystemData.path + PathwayData.pathway_matrix_file)  );
         String currentline = new String();
         for (int xx = 1; xx <= PathwayData.number_of_pathways; xx++) {
             
             // Closed and reopened for each pathway so reading restarts after the two header lines.
             lpathwayfile.file_close();
             lpathwayfile = new filein(new String(SystemData.path + PathwayData.pathway_matrix_file)  );
             lpathwayfile.file_lineread();
             lpathwayfile.file_lineread();
             
             int count_of_genes = 0;
             for (int yy = 1; yy <= PathwayData.number_of_genes; yy++) {
                 lpathwayfile.file_lineread();
                 currentline = new String(lpathwayfile.currentline);
                 StringTokenizer genenameinmatrix = new StringTokenizer(currentline);
                 String current_gene_name_from_pathway_matrix = new String(genenameinmatrix.nextToken());
                 
                 // Chop off the beginning part of the line until we get
                 // to the column we desire (xx) in the pathway matrix file.
                 for (int zz = 1; zz <= (xx); zz++) {
                     // Each pass cuts at the first tab at index 1 or later and keeps that tab, so
                     // after xx passes charAt(1) is the first character of column xx. For cells G,
                     // a, empty, b: column 1 leaves a tab then a (member), column 2 leaves two
                     // tabs (not a member), column 3 leaves a tab then b (member). A trailing
                     // empty cell leaves one tab and fails the length test; too few tabs make
                     // substring throw StringIndexOutOfBoundsException.
                     currentline = new String((currentline.substring((currentline.indexOf("\t",1)),(currentline.length()) )) );
                 }                
                 // This gene is in this pathway
                 if (currentline.length() > 1 && !((String.valueOf(currentline.charAt(1))).equals("\t"))) { 
                      // The data file is closed and reread from the top for each member gene.
                      ldatafile.file_close();
                      ldatafile = new filein(new String(SystemData.path + PathwayData.data_file)  );
                      // A blank data line makes nextToken throw NoSuchElementException.
                      for (int www = 1; www <= PathwayData.total_number_of_genes_in_data_file; www++) {
                          ldatafile.file_lineread();
                          StringTokenizer genenameindata = new StringTokenizer(ldatafile.currentline);
                          String gene_name_in_datafile = new String(genenameindata.nextToken());

                          if (current_gene_name_from_pathway_matrix.equalsIgnoreCase(gene_name_in_datafile))
                          {
                          count_of_genes++;
                          }
                      }
                 }
             }
             PathwayData.genes_per_pathway_from_data_file.addElement(Integer.toString(count_of_genes));    
         }
         lpathwayfile.file_close();
         ldatafile.file_close();
  }
  


  /**
   * Copies to the checked file each data line with a non-zero fold change whose trimmed gene name
   * matches a matrix gene ignoring case, and returns true at the end of the file. The first line
   * that cannot be split or parsed stops the check: its 1-based number, text and error go into
   * PathwayData, and false is returned with only the earlier lines written.
   */
  public static boolean perform_QA_and_QC_on_Data_File() throws IOException {
         filein ldatafile = new filein(new String(SystemData.path + PathwayData.data_file)  );
         fileout lcheckeddatafile = new fileout(new String(SystemData.path + PathwayData.data_QA_QC_checked_file) );
         int yy = 0;
         double foldchange = 0;
         String genename = new String();
         int lineposition_of_current_gene_in_data_file = 0;
         
         for (;;) {
             try {
                 ldatafile.file_lineread();
                 lineposition_of_current_gene_in_data_file++;     
             }
             catch (NullPointerException npe) {
                 // End of the data file reached
                 ldatafile.file_close();
                 lcheckeddatafile.file_close();
                 System.gc();         
                 return true;
             }
             try {
                 // A blank line has no token, so this throws and is reported as a parse error.
                 ldatafile.file_getfirstTabToken();
                 genename = new String((ldatafile.currentstringtoken).trim());
                 // The fold change is the last tab-separated field of the line.
                 ldatafile.file_getlastTabToken();
                 foldchange = Double.valueOf((ldatafile.currentstringtoken).trim()).doubleValue();                         
             }
             catch (Exception parse_error) {
                 PathwayData.QA_QC_Status_Error_Line_Number = lineposition_of_current_gene_in_data_file;
                 PathwayData.QA_QC_Status_Error_Line = new String(ldatafile.currentline);
                 String error_message = parse_error.getMessage();
                 // getMessage can be null, so toString is used to name the exception.
                 PathwayData.QA_QC_Status_Error_Location = new String(error_message != null ? error_message : parse_error.toString());
                 ldatafile.file_close();
                 lcheckeddatafile.file_close();
                 return false;
             }
             // A fold change of exactly zero drops the line without a lookup.
             if (foldchange != 0) {
                 filein lpathwayfile = new filein(new String(SystemData.path + PathwayData.pathway_matrix_file) );
                 lpathwayfile.file_lineread();
                 lpathwayfile.file_lineread();
             
                 // The matrix is reopened for each kept line and only its number_of_genes gene
                 // lines are searched; the first match writes the line once.
                 for (yy = 1; yy <= PathwayData.number_of_genes; yy++) {
                      lpathwayfile.file_lineread();
                      String currentline = new String(lpathwayfile.currentline);
                      StringTokenizer genenameinmatrix = new StringTokenizer(currentline);
                      String gene_name_from_pathway_matrix = new String((genenameinmatrix.nextToken()).trim());
                      if (gene_name_from_pathway_matrix.equalsIgnoreCase(genename)) {
                          // Writes entire line containing foldchange and gene name to the new data.txt file
                          lcheckeddatafile.file_linewrite(ldatafile.currentline);
                          lpathwayfile.file_close();
                          break;
                      }
                 }
             
                 lpathwayfile.file_close();
             } 
         }
  }

}
