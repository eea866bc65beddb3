/*
 * Converts a delimited text dictionary into a .jdic jar of split data files, byte-offset indexes
 * and description files. build first runs four guarded steps in order: analyseInput reads the
 * source twice to number prefix chars and spread rows into per-prefix files, writeInfoFile copies
 * the special info rows, buildIndexFiles writes an offset index beside each data file, and
 * zipDatabase packs the result. It then removes the temporary folder and moves the jar into the
 * target directory. The steps pass data only through static fields. Progress is reported through
 * the public status text and the shared Progress value and message.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

public final class DictionaryBuilder
{
    /**
     * Read buffer size in bytes used when copying each file into the jar.
     */
    private static int bufferSize = 4096;

    /**
     * Holds the line being parsed and is shared by both passes of analyseInput.
     */
    private static String currentLine;
    private static String dictDir = "";
    /**
     * Lines with a delimiter after their first char, counted in the first pass and written as the
     * first line of the info file.
     */
    private static int rowCount = 0;

    private static String inputPath = "";
    private static String currentIndexPath = "";
    /**
     * Sorted data file paths, set by buildIndexFiles and reused by zipDatabase, so indexing must
     * run before zipping.
     */
    private static String[] dataFiles;
    private static String dbPath = "";
    private static String infoPath = "";
    private static String indexTopPath = "";

    /**
     * HTML fragment with <br> breaks that build rebuilds from scratch on each run and grows step
     * by step for display.
     */
    public static String status = "";
    private static String propertyPath = "";
    private static String outputPath = "";
    /**
     * Every path analyseInput appended rows to, including the info rows file; the TreeSet keeps
     * them unique and sorted.
     */
    private static TreeSet dataFileSet;
    private static String dataFolderPrefix = "";

    /**
     * Build a new dictionary database
     * @param sourceDir Directory where dictionary source file is found
     * @param fileName Source dictionary file name
     * @param dbDir Directory where the database file will be saved
     */
    public static void build(String sourceDir, String fileName, String dbDir)
    {
        Progress.value = 0;

        // sourceDir is joined without a separator, so it must already end with one.
        inputPath = (sourceDir + fileName);

        dictDir = StringUtil.replace(fileName, ".dic", "");
        dictDir = StringUtil.replace(dictDir,  ".txt", "");

        // All work paths except outputPath are relative to the working directory and built from
        // dictDir: for a dictDir of eng they are eng/eng.idxtop, eng/eng.info, eng/eng.property,
        // data entries under eng/f, and the temporary jar eng.jdic.
        indexTopPath = dictDir + "/" + dictDir + ".idxtop";
        infoPath = dictDir + "/" + dictDir + ".info";
        propertyPath = dictDir + "/" + dictDir + ".property";
        dataFolderPrefix = dictDir + "/f";
        dbPath = dictDir + ".jdic";
        outputPath = dbDir + File.separator + dictDir + ".jdic";

        File dir = new File(dictDir);
        // A folder left from an earlier run makes mkdir fail; that is only printed and the build
        // goes on in it.
        if (! dir.mkdir())
            System.out.println("Cannot make :" + dictDir);

        // read input
        try 
        {
            status = "Step 1 out of 5: Analysing file:<br>" + inputPath + "<br>";
            // Progress.value is polled by the progress panel's timer; build sets 10, 15 and 20,
            // buildIndexFiles raises it up to 95, then 98 before zipping and 0 at the end.
            Progress.value = 10;
            Progress.message = "wait..";
            analyseInput();
            status += "Step 1 out of 5: No of rows: " + rowCount + "<br>";
        }   
        catch (Exception xe)
        {
            // A failed step is only noted and the next one still runs: when the source cannot be
            // read, zipDatabase later finds no info file and fails as well.
            status += "Cannot analyse this file" + "<br>";
        }

        // make info
        try 
        {
            status += "Step 2 out of 5: Making description files" + "<br>";
            Progress.value = 15;
            Progress.message = "wait..";
            writeInfoFile();
        }   
        catch (Exception xe)
        {
            status += "Cannot make Info File" + "<br>";
        }

        // make indexes
        try 
        {
            status += "Step 3 out of 5: Making index files" + "<br>";
            Progress.value = 20;
            Progress.message = "wait..";
            buildIndexFiles();
        }   
        catch (Exception xe)
        {
            status += "Cannot make Index Files" + "<br>";
        }


        // zip
        try 
        {
            status += "Step 4 out of 5: Compacting database" + "<br>";
            Progress.value = 98;
            Progress.message = "wait..";
            zipDatabase();
        }   
        catch (Exception xe)
        {
            status += "Cannot make ZIP file" + "<br>";
            // A partial jar is not moved in place.
            new File(dbPath).delete();
        }

        // perform cleanup
        status += "Step 5 out of 5: Clean temporary files" + "<br>";
        Progress.value = 0;
        Progress.message = "all done!";
        // The temporary folder is removed before the move, so a failed move leaves only the
        // temporary jar behind.
        if (! deleteRecursive(dir))
            status += "cannot remove directory: " + dictDir + "<br>";

        File tempDB = new File(dbPath);
        File realDB = new File(outputPath);
        
        // An existing target is replaced by the move itself, so it stays when the move fails.
        boolean exists = realDB.exists();
        try
        {
            // When zipping failed, the temporary jar has already been deleted, so this move throws
            // and build returns before the success text.
            Files.move(tempDB.toPath(), realDB.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            status += "Error in moving DB file: " + dbPath + "<br>";
            System.out.println("Error in moving DB file: " + dbPath);
            return;
        }
        status += "A new Database created. Check: " + outputPath + "<br>";
        if (exists)
        {
            status += "<br>Note:<br>File:" + outputPath + "<br>"
                + "ALREADY EXISTS. It was overwritten!<br>";
        }
        status += "ALL DONE!" + "<br>";

        status += "Now restart GarraLor";

    }

    /**
     * Delete a file or a directory tree
     * @param dir 
     * @return 
     */
    private static boolean deleteRecursive(File dir) 
    {
        // Deletes children depth-first and stops at the first one that cannot be removed,
        // returning false and leaving the rest; a plain file is simply deleted.
        if (dir.isDirectory()) 
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) 
            {
                boolean success = deleteRecursive(new File(dir, children[i]));
                if (!success) 
                {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }

    /**
     * Read input file 
     */
    private static void analyseInput() throws IOException
    {
        TreeSet trees = new TreeSet();
        TreeSet treesSecond = new TreeSet();
        TreeSet allKeys = new TreeSet();
        dataFileSet = new TreeSet();
        File dataFile;

        FileInputStream fis = new FileInputStream(inputPath);
        BufferedReader dis = new BufferedReader(new InputStreamReader(fis));

        rowCount = 0;
 
        // First pass: only lines whose delimiter comes after the first char count as rows, and
        // their first and second chars, lowercased, are gathered when they are letters or digits.
        while ((currentLine=dis.readLine()) != null) 
        {
            currentLine = (currentLine.trim());

            int ix = currentLine.indexOf("|");
            int tb = currentLine.indexOf("\t");

            // The tab wins when both occur: in "a|b\tc" the delimiter is the tab at index 3.
            int delimiter = -1;
            if (ix > 0) delimiter = ix;
            if (tb > 0) delimiter = tb;

            if (delimiter > 0)
            {
                String key = (currentLine.substring(0, 1)).toLowerCase();
                if (Character.isLetterOrDigit(key.charAt(0)))
                {
                    trees.add(key);
                    allKeys.add(key);
                }
                if (currentLine.length() > 1)
                {
                    // The second char is read from the line, so for a one-char key it is the
                    // delimiter or a space and is skipped.
                    key = (currentLine.substring(1, 2)).toLowerCase();
                    if (Character.isLetterOrDigit(key.charAt(0)))
                    {
                        treesSecond.add(key);
                        allKeys.add(key);
                    }
                }
                rowCount +=1;
            }
        }                     
        // "$" stands for every non-alphanumeric char; it sorts before digits and letters, so it
        // always gets number 0.
        allKeys.add("$");
        trees.add("$");
        treesSecond.add("$");
        dis.close(); 

        // write top level index
        FileOutputStream fos = new FileOutputStream(indexTopPath);
        PrintWriter tout = new PrintWriter(fos);

        String[] keys = (String[]) allKeys.toArray(new String[allKeys.size()]);
        String[] treeKeys = (String[]) trees.toArray(new String[trees.size()]);
        String[] secondKeys = (String[]) treesSecond.toArray(new String[treesSecond.size()]);
        HashMap prefixes = new HashMap();  

        // top level index      
        for (int x=0; x<keys.length; x++)
        {
            // Each prefix char is numbered by its sorted position and written as "key | n": keys
            // $, a, b, c give 0 to 3. Only chars seen first in a line get a folder f<n>, so with
            // first chars a and c the folders are f0, f1 and f3.
            String s = Integer.toString(x);
            tout.println(keys[x] + " | " + s );
            prefixes.put(keys[x], x);

            for (int y=0; y<treeKeys.length; y++)
            {
                if (keys[x].equals(treeKeys[y]))
                {
                    dataFile = new File(dataFolderPrefix + s);
                    if (!dataFile.mkdir())
                        System.out.println("Cannot make :" + dataFolderPrefix + s);
                }
            }
        } 

        tout.flush();
        tout.close();

        // re open current file
        fis = new FileInputStream(inputPath);
        dis = new BufferedReader(new InputStreamReader(fis));
 
        // write in data files
        while ((currentLine=dis.readLine()) != null) 
        {
            // Second pass: each row is split at the same delimiter into a trimmed key and text and
            // appended to the file picked by the numbers of its first two key chars.
            currentLine = (currentLine.trim());
            int ix = currentLine.indexOf("|");
            int tb = currentLine.indexOf("\t");
            int delimiter = -1;
            if (ix > 0) delimiter = ix;
            if (tb > 0) delimiter = tb;

            if (delimiter > 0 && delimiter < currentLine.length())
            {
                String key = currentLine.substring(0, delimiter);
                String row = currentLine.substring(delimiter + 1, currentLine.length());
                key = key.trim();
                row = row.trim();

                String keyLower = key.toLowerCase();
                char keyChar = keyLower.charAt(0);
                String test = keyLower.substring(0, 1);
                if (! Character.isLetterOrDigit(keyChar)) test = "$";

                // The lookup relies on pass one having added this char, or "$" for any other.
                int ki = ((Integer) prefixes.get(test)).intValue();
                int first = ki;
                int second = -1;
                String s = "00";

                if (keyLower.length() > 1)
                {
                    // not a one char key
                    keyChar = keyLower.charAt(1);
                    String secondTest = keyLower.substring(1, 2);
                    if (! Character.isLetterOrDigit(keyChar)) secondTest = "$";
                    second = ((Integer) prefixes.get(secondTest)).intValue();
                }
                // With a=1 and c=3 the key "cat" goes to f3/s1; a one-char key keeps "00" and goes
                // to the single file f00 beside the folders.
                if (second > -1)
                {
                    // not a one char key
                    s = "/s" + Integer.toString(second);
                    s = Integer.toString(first) + s;
                }
                s = dataFolderPrefix + s;

                // check for infoDB
                if (keyLower.length() > 8)
                {
                    // "?garralor-" keys fall under "$" because '?' is no letter or digit. Such rows
                    // go to the info file instead of a data file.
                    if (test.equals("$"))
                    {
                        if (keyLower.startsWith("?garralor-"))
                            s = infoPath + "with_index";
                    }
                }

                // save to file
                dataFileSet.add(s);

                dataFile = new File(s);
                // Each row reopens its file and appends at the end; a new file first gets an empty
                // line, so its first row starts at byte 1. Rows are stored in UTF-8 as "key |
                // text" with the key lowercased.
                RandomAccessFile raf = new RandomAccessFile(s, "rw");
                long fileLength = dataFile.length();
                raf.seek(fileLength);
                if (fileLength < 1)
                    raf.write("\n".getBytes("UTF-8"));
                raf.write( (keyLower + " | " + row + "\n").getBytes("UTF-8") );
                raf.close();
            }
        }
        dis.close(); 

        // write a system property file
        try
        {
            // Written in the platform default encoding, one "name value" line per listed system
            // property.
            FileOutputStream pfos = new FileOutputStream(propertyPath);
            PrintStream pout = new PrintStream(pfos);

            pout.println("os.name " + System.getProperty("os.name"));
            pout.println("os.arch " + System.getProperty("os.arch"));
            pout.println("os.version " + System.getProperty("os.version"));
                   
            pout.println("java.vendor " + System.getProperty("java.vendor"));
            pout.println("java.version " + System.getProperty("java.version"));
                  
            pout.println("java.specification.name " + System.getProperty("java.specification.name"));
            pout.println("java.specification.vendor " + System.getProperty("java.specification.vendor"));
            pout.println("java.specification.version " + System.getProperty("java.specification.version"));

            pout.println("java.vm.name " + System.getProperty("java.vm.name"));
            pout.println("java.vm.version " + System.getProperty("java.vm.version"));

            pout.println("java.vm.specification.name " + System.getProperty("java.vm.specification.name"));
            pout.println("java.vm.specification.vendor " + System.getProperty("java.vm.specification.vendor"));
            pout.println("java.vm.specification.version " + System.getProperty("java.vm.specification.version"));

            pout.println("file.separator " + System.getProperty("file.separator"));
            pout.println("line.separator " + System.getProperty("line.separator"));
            pout.println("path.separator " + System.getProperty("path.separator"));
            pout.close();
        } 
        catch (IOException serr)
        {
            System.out.println("Cannot make propery file: " + serr);
        }
    }

    /**
     * Write row count and info entries into infoPath file
     */
    private static void writeInfoFile() throws IOException
    {
        // Writes rowCount followed by the "?garralor-" rows. Without such rows the with_index file
        // does not exist and this step fails.
        FileInputStream fis = new FileInputStream(infoPath + "with_index");
        // The with_index file is copied as is, so the info file reads: the row count, an empty
        // line, then each info row as "key | text".
        BufferedReader dis = new BufferedReader(new InputStreamReader(fis, "UTF-8"));

        FileOutputStream fos = new FileOutputStream(infoPath);
        PrintStream tout = new PrintStream(fos, false, "UTF-8");
        tout.println(rowCount);

        String line;
        while ((line=dis.readLine()) != null) 
        {
            tout.println(line);
        }
        tout.close();
        dis.close();
    }

    /**
     * Loop thru all data files
     */
    private static void buildIndexFiles () throws IOException
    {
        // The info rows file is in this list and is indexed like any data file.
        dataFiles = (String[]) dataFileSet.toArray(new String[dataFileSet.size()]);
        for (int i=0; i<dataFiles.length; i++)
        {
            // A mark fires when i equals the truncated share of the file count, and several can
            // fire together: with 5 files, i=0 adds 10% and i=4 adds 80%, 90% and 100%, leaving
            // Progress at 95; with no files nothing is added.
            if (i == (int) (0.1 * dataFiles.length)) 
            {
                status += "10%";
                Progress.value = 25;
            }
            if (i == (int) (0.2 * dataFiles.length)) 
            {
                status += " 20%";
                Progress.value = 30;
            }
            if (i == (int) (0.3 * dataFiles.length)) 
            {
                status += " 30%";
                Progress.value = 37;
            }
            if (i == (int) (0.4 * dataFiles.length)) 
            {
                status += " 40%";
                Progress.value = 48;
            }
            if (i == (int) (0.5 * dataFiles.length)) 
            {
                status += " 50%";
                Progress.value = 58;
            }
            if (i == (int) (0.6 * dataFiles.length)) 
            {
                status += " 60%";
                Progress.value = 65;
            }
            if (i == (int) (0.7 * dataFiles.length)) 
            {
                status += " 70%";
                Progress.value = 72;
            }
            if (i == (int) (0.8 * dataFiles.length)) 
            {
                status += " 80%";
                Progress.value = 79;
            }
            if (i == (int) (0.9 * dataFiles.length)) 
            {
                status += " 90%";
                Progress.value = 88;
            }
            if (i == dataFiles.length - 1) 
            {
                status += " 100%" + "<br>";
                Progress.value = 95;
            }
            writeIndex(dataFiles[i]);
        }
    }

    /**
     * Index a data file
     */
    private static void writeIndex(String dataFile) throws IOException
    {
        currentIndexPath = dataFile + ".idx";
        long pt = 0;

        // read offsets one by one
        RandomAccessFile raf = new RandomAccessFile(dataFile, "r");
        List rows = new LinkedList();
        String line = "";
        ArrayList offs = new ArrayList();

        // Pass one records the byte offset where each line starts, 0 and then one entry per line
        // end; RandomAccessFile counts raw bytes, so the offsets stay exact for UTF-8 text. Pass
        // two decodes the same lines as UTF-8 and pairs line k with offs[k].
        pt = raf.getFilePointer();
        offs.add(pt);
        int idx = 0;
        while((line = raf.readLine()) != null)
        {
            pt = raf.getFilePointer();
            offs.add(pt);
        }
        raf.close();

        // read line by line
        FileInputStream fis = new FileInputStream(dataFile);
        BufferedReader dis = new BufferedReader(new InputStreamReader(fis, "UTF-8"));

        while((line = dis.readLine()) != null)
        {
            pt = ((Long) offs.get(idx)).longValue();
            rows.add(new IndexEntry(line, pt));
            idx +=1;
        }
        dis.close();

        // write index with offsets
        FileOutputStream fos = new FileOutputStream(currentIndexPath);
        PrintStream cout = new PrintStream(fos, false, "UTF-8");
        IndexEntry ie;
        Collections.sort(rows, new EntryComparator());

        // The index opens with an empty line, like the data file; the data file's empty first line
        // has no '|' and gets no entry.
        cout.print("\n");
        for (Iterator it = rows.iterator(); it.hasNext(); )
        {
            ie=(IndexEntry) it.next();
            int i1 = ie.text.indexOf("|");
            int i2 = ie.text.length();

            if (i1 > 0 && i1 < i2)
            {
                // The key stops one char before the '|', dropping the space the data lines put
                // there: "cat | feline" at offset 1 is written as "cat | 1".
                String key = ie.text.substring(0, i1-1);
                cout.println(key + " | " + Long.toString(ie.offset));
            }
        }
        cout.close();  
    }
  
    /**
     * Compact and compress 
     */
    private static void zipDatabase() throws IOException
    {
        // The info rows file and its index are left out, since the info file already holds their
        // rows.
        Vector pathes = new Vector();
        pathes.addElement(infoPath);
        pathes.addElement(indexTopPath);
        pathes.addElement(propertyPath);

        for (int i=0; i<dataFiles.length; i++)
        {
            if (! dataFiles[i].equals(infoPath + "with_index"))
            {
                pathes.addElement(dataFiles[i]);
                pathes.addElement(dataFiles[i] + ".idx");
            }
        }

        byte[] buf = new byte[bufferSize];
        // An error closes the streams and goes to the caller.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(dbPath)))
        {
            int bytesRead = 0;
            for (int i=0; i<pathes.size(); i++)
            {
                try (FileInputStream in = new FileInputStream((String) pathes.elementAt(i)))
                {
                    // Entries are named by their relative paths, such as eng/f3/s1, so the jar
                    // keeps the folder layout under dictDir.
                    JarEntry newEntry = new JarEntry((String) pathes.elementAt(i));

                    jar.putNextEntry(newEntry);
                    while ((bytesRead = in.read(buf)) > 0)
                        jar.write(buf, 0, bytesRead);

                    jar.closeEntry();
                }
            }
        }

    }

}
