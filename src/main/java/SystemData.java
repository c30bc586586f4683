// Collect all the path data here
public class SystemData {
    /**
     * Prefix for every file name, meaning the working directory with a Windows separator.
     */
    public static String path = new String(".\\");
}
