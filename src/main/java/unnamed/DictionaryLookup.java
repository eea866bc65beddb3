/*
 * Looks up words in dictionary archives, which are jar files that hold a two-level index and data
 * blocks. init sets the index name and archive directory and must run before find, collect or
 * readInfo. Every lookup keeps its paths, open archive, stream and search word in static fields,
 * so one call's state carries into the next. find calls loadTopIndex to map the word's first
 * character to a folder number, then findOffset uses the second character to pick an index file
 * and scan it for the word's offset, and readData returns the entry text at that offset. collect
 * gathers every index line that starts with the word into results, and findFromIndex reads data
 * directly from a block chosen earlier.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class DictionaryLookup {
  private static int BUFFER_SIZE = 4096;
  private static String NEWLINE = "\n";
  private static byte[] buffer = new byte[BUFFER_SIZE];
  private static String indexPath = "";
  private static String zipPath = "";
  private static String infoPath = "";

  private static String dataName = "";
  private static String blockPath = "";
  private static int bytesRead = 0;
  private static JarFile zipFile = null;
  private static JarEntry entry = null;
  private static InputStream input = null;
  private static String topIndexPath = "";

  private static String basePath = "";
  private static String searchWord = "";
  public static ArrayList results;
  private static HashMap topIndex;
  private static String firstKey = "";
  private static String secondKey = "";


  private static String archiveDir = "";


  /**
   * Builds the paths inside the archive from the index name. With name "dic" and directory "/d",
   * the info entry is "dic/dic.info", the top index is "dic/dic.idxtop", and the archive is "/d"
   * plus the separator plus "dic.jdic".
   */
  public static void init(String dicIndexName, String archiveDirPath) {
    basePath = dicIndexName;
    infoPath = dicIndexName + "/" + dicIndexName + ".info";
    topIndexPath = dicIndexName + "/" + dicIndexName + ".idxtop";
    zipPath = archiveDirPath + File.separator + dicIndexName + ".jdic";
    archiveDir = archiveDirPath;
  }

  /**
   * Each step swallows its own exceptions, so a missing top index, a missing offset or a failed
   * read all show up only as an empty string.
   */
  public static String find(String word) {
    searchWord = word;
    String result = "";
    long offset = -1;
    String top = "";

    try {
      top = loadTopIndex();
    } catch(Exception ex1) {}

    if (top.length() > 0) {
      try {
        offset = findOffset(top);
      } catch(Exception ex2) {}

      // An offset of 0, or the -1 that findOffset returns when nothing matches, skips the data
      // read and leaves the result empty.
      if (offset > 0) {
        try {
          result = readData(offset);
        } catch(Exception ex3) {
          System.out.println("Cannot find word");
        }
      }
    }
    return result;
  }

  /**
   * Skips both index levels, because the caller supplies the archive name, the data block path and
   * the offset. It also replaces zipPath, so a later find uses this archive until init runs again.
   */
  public static String findFromIndex(String word, String zipName, String block,
                                     long offset) {
    searchWord = word;
    zipPath = archiveDir + File.separator + zipName + ".jdic";
    blockPath = block;
    String result = "";
    try {
      result = readData(offset);
    } catch(Exception ex3) {
      System.out.println("FindFromIndex: Cannot find word: " + searchWord);
    }
    return result;
  }


  /**
   * results is replaced with a fresh list even when the top index cannot be read, so callers get
   * an empty list instead of the previous search's matches.
   */
  public static void collect(String word) {
    searchWord = word;
    String top = "";
    try {
      top = loadTopIndex();
    } catch(Exception ex) {
    }

    results = new java.util.ArrayList();
    if (top.length() > 0) {
      try {
        collectMatches(top);
      } catch(Exception ex2) {}
    }
  }

  /**
   * Returns the folder number for the search word's first character as a string, or "-1" when that
   * character has no entry. Characters that are not letters or digits are looked up under "$". An
   * empty word throws here, and find and collect catch that. topIndex is rebuilt on each call, and
   * findOffset and collectMatches reuse it for the second character.
   */
  private static String loadTopIndex() {
    String key = "";

    topIndex = new HashMap();

    firstKey = searchWord.substring(0, 1);
    if (!Character.isLetterOrDigit(searchWord.charAt(0))) {
      firstKey = "$";
    }

    try {
      zipFile = new JarFile(zipPath);
      entry = zipFile.getJarEntry(topIndexPath);
      input = zipFile.getInputStream(entry);
      byte[] buf = new byte[BUFFER_SIZE];
      StringBuffer bf = new StringBuffer();
      int len;
      while ( (len = input.read(buf, 0, BUFFER_SIZE)) > 0) {
        bf.append(new String(buf, 0, len, "UTF-8"));
      }
      StringTokenizer st = new StringTokenizer(bf.toString(), NEWLINE);
      int tokenLength;
      int delimiter_index;
      int num = 0;
      while (st.hasMoreTokens()) {
        String s = st.nextToken();
        tokenLength = s.length();
        delimiter_index = s.indexOf("|");

        // Lines are read as a key, a bar and a number. Only the first character becomes the key,
        // and a line is skipped if it has two characters or fewer or if its bar is at position 0
        // or 1. For "a |12" the key is "a" and the value is 12.
        if (tokenLength > 2 && delimiter_index > 1) {
          key = s.substring(0, 1);

          String number = s.substring(delimiter_index + 1, tokenLength);
          try {
            num = Integer.parseInt(number.trim());
            topIndex.put(key, num);
          }
          catch (NumberFormatException nfe) {
            System.out.println("Error in reading top index");
          }
        }
      }

      input.close();
    }
    catch (IOException ex) {
      System.out.println("Error in public static String FindTopIndex");
    }
    finally {
      closeArchive();
    }

    int value = -1;
    try {
      // A character with no entry makes get return null, and unboxing it throws, which leaves
      // value at -1.
      value = ( (Integer) topIndex.get(firstKey)).intValue();
    }
    catch (Exception ex) {}

    String topIndexValue = Integer.toString(value);
    return topIndexValue;
  }

  /**
   * Picks the index file from the two keys, then scans it for a line "word |offset" and returns
   * that offset, or -1 if no line matches or the file cannot be read. With top "3" and a second
   * character that maps to 7, the index is basePath/f3/s7.idx; a one-character word uses
   * basePath/f00.idx. blockPath is set here, and readData then opens it as the data entry.
   */
  private static long findOffset(String top) {
    String indexName = "";
    // The leading newline ties the match to the start of a line, so "cat" does not match inside
    // "bobcat |".
    String searchString = NEWLINE + searchWord + " |";
    int matchLength = searchString.length();
    long matchOffset = -1;
    long valueLong = -1;

    if (searchWord.length() > 1) {
      secondKey = searchWord.substring(1, 2);
      if (!Character.isLetterOrDigit(searchWord.charAt(1))) {
        secondKey = "$";
      }

      // The second character is looked up in the same topIndex map that loadTopIndex built for the
      // first character.
      int indexValue = ( (Integer) topIndex.get(secondKey)).intValue();
      indexName = Integer.toString(indexValue);
      blockPath = basePath + "/f" + top + "/s" + indexName;
      indexPath = blockPath + ".idx";
    }
    else {
      blockPath = basePath + "/f" + "00";
      indexPath = blockPath + ".idx";
    }

    try {
      zipFile = new JarFile(zipPath);
      entry = zipFile.getJarEntry(indexPath);
      input = zipFile.getInputStream(entry);

      // Stops reading at the first match. The bytes read so far are decoded together, so a line
      // or a character that straddles two reads is still whole.
      ByteArrayOutputStream readBytes = new ByteArrayOutputStream();
      while (matchOffset == -1 && // parar quando encontrar
             (bytesRead = input.read(buffer, 0, BUFFER_SIZE)) != -1) {

        readBytes.write(buffer, 0, bytesRead);
        String chunk = readBytes.toString("UTF-8");
        int foundAt = chunk.indexOf(searchString);
        // endIndex is searched even when foundAt is -1, but it is used only when both are found. A
        // match whose line end has not arrived yet is found again on the next read, because the
        // bytes accumulate.
        int endIndex = chunk.indexOf(NEWLINE, foundAt + matchLength);
        if (foundAt > -1 && endIndex > -1) {
          String valueStr = chunk.substring(foundAt + matchLength, endIndex);
          if (valueStr.trim().length() > 0) {
            try {
              valueLong = Long.parseLong(valueStr.trim());
              matchOffset = valueLong;
            }
            catch (NumberFormatException nfe) {
              nfe.printStackTrace();
            }
          }
        }
      }
      input.close();

    }
    catch (IOException ex) {
      System.out.println("NO Real index file");
    }
    finally {
      closeArchive();
    }

    return matchOffset;
  }

  /**
   * Reads the whole index file chosen from the word's first two characters and adds one entry to
   * results for each line that starts with the word, so "ca" matches both "cat |..." and "car
   * |...". Each entry packs the key, the offset, basePath and blockPath, separated by the markers
   * |1|, |2| and |3|.
   */
  private static void collectMatches(String top) {
    String key = "";
    String value = "";
    String indexName = "";
    int blockIndexValue = -1;
    String searchString = searchWord;
    int matchLength = searchString.length();
    long longValue = -1;

    if (searchWord.length() > 1) {
      secondKey = searchWord.substring(1, 2);
      if (!Character.isLetterOrDigit(searchWord.charAt(1))) {
        secondKey = "$";
      }

      blockIndexValue = ( (Integer) topIndex.get(secondKey)).intValue();
      indexName = Integer.toString(blockIndexValue);

      blockPath = basePath + "/f" + top + "/s" + indexName;
      indexPath = blockPath + ".idx";
    }
    else {
      blockPath = basePath + "/f" + "00";
      indexPath = blockPath + ".idx";
    }

    try {
      zipFile = new JarFile(zipPath);
      entry = zipFile.getJarEntry(indexPath);
      input = zipFile.getInputStream(entry);
      byte[] buf = new byte[BUFFER_SIZE];
      int len;
      int delimiter_index;
      StringBuffer bf = new StringBuffer();
      while ( (len = input.read(buf, 0, BUFFER_SIZE)) > 0) {
        bf.append(new String(buf, 0, len, "UTF-8"));
      }
      StringTokenizer st = new StringTokenizer(bf.toString(), NEWLINE);
      int count = st.countTokens();
      String keyValues[] = new String[count];
      count = 0;
      while (st.hasMoreTokens()) {
        keyValues[count] = st.nextToken();
        int tokenLength = keyValues[count].length();
        delimiter_index = keyValues[count].indexOf("|");
        // The key ends one character before the bar, which drops the space in "word |offset". A
        // line without a bar throws here, and that exception passes through the IOException catch
        // to collect, which keeps the matches gathered so far.
        key = keyValues[count].substring(0, delimiter_index - 1);
        value = keyValues[count].substring(delimiter_index + 1, tokenLength);
        // Only the first matchLength characters are compared, clipped for lines shorter than the
        // word, which makes this a prefix test.
        String smallString = keyValues[count].substring(0, Math.min(matchLength, tokenLength));
        count++;

        if (smallString.equals(searchString) && delimiter_index > 0 && delimiter_index < tokenLength) {
          String x = key + " |1| " + value + " |2| " + basePath + " |3| " +
              blockPath;
          results.add(x);

          try {
            longValue = Long.parseLong(value.trim());
          }
          catch (NumberFormatException nfe) {
            nfe.printStackTrace();
          }
        }
      }
      input.close();
    }
    catch (IOException ex) {
    }
    finally {
      closeArchive();
    }
  }

  /**
   * Skips offset bytes into the data block, then reads until a chunk contains a newline, and
   * returns the text between the first bar and the next newline. For data "cat|a small feline\n"
   * the result is "a small feline". If the stream ends before such a chunk arrives, all the text
   * read so far is returned as it stands.
   */
  private static String readData(long offset) {
    String displayStr = "";
    try {
      zipFile = new JarFile(zipPath);
      entry = zipFile.getJarEntry(blockPath);
      input = zipFile.getInputStream(entry);

      input.skip(offset);
      displayStr = "";
      int stop = 1;
      ByteArrayOutputStream readBytes = new ByteArrayOutputStream();

      while (stop > 0 && (bytesRead = input.read(buffer, 0, BUFFER_SIZE)) != -1) {
        String chunk = new String(buffer, 0, bytesRead, "UTF-8");
        readBytes.write(buffer, 0, bytesRead);
        // All bytes read so far are decoded together, so a character split across two reads stays
        // whole.
        displayStr = readBytes.toString("UTF-8");

        if (chunk.indexOf(NEWLINE) > 0) {
          stop = 0;
          int k = displayStr.indexOf("|") + 1;
          displayStr = displayStr.substring(k, displayStr.indexOf(NEWLINE, k));
        }
      }
      input.close();
    }
    catch (IOException ex) {
      System.out.println("FindWord Error in dataFile: " + dataName);
    }
    finally {
      closeArchive();
    }
    return displayStr;
  }

  /**
   * Returns short name, full name, info and record count, in that order. The first line of the
   * info entry is the record count. Each other field is found by its tag: the value is the text
   * after the next bar, up to the newline. Fields that are not found stay "not-found", and the
   * count stays "0".
   */
  public static String[] readInfo() {
    String[] result = new String[4];
    int startTag; // start tag

    String shortName = "not-found";
    String fullName = "not-found";
    String info = "not-found";
    String records = "0";
    String str = "";

    String tag = "";
    String tmp = "";
    try {
      zipFile = new JarFile(zipPath);
      entry = zipFile.getJarEntry(infoPath);
      input = zipFile.getInputStream(entry);

      byte[] b = new byte[1024];
      int count;
      while ( (count = input.read(b)) > 0) {
        str = str + new String(b, 0, count, "UTF-8");
      }
      input.close();

      // RECORDS
      int endTag = str.indexOf(NEWLINE);
      // endTag must be greater than 0, so an info text that starts with a newline leaves records
      // at "0".
      if (endTag > 0) {
        records = str.substring(0, endTag).trim();
      }

      // SHORTNAME
      tag = "?garralor-shortname";
      startTag = str.indexOf(tag);
      if (startTag > -1) {
        tmp = str.substring(startTag, str.length());
        startTag = tmp.indexOf("|");
        endTag = tmp.indexOf(NEWLINE);
        if (endTag > -1) {
          shortName = tmp.substring(startTag + 1, endTag).trim();
        }
      }

      // FULLNAME
      tag = "?garralor-fullname";
      startTag = str.indexOf(tag);
      if (startTag > -1) {
        tmp = str.substring(startTag, str.length());
        startTag = tmp.indexOf("|");
        endTag = tmp.indexOf(NEWLINE);
        if (endTag > -1) {
          fullName = tmp.substring(startTag + 1, endTag).trim();
        }
      }

      // INFO
      tag = "?garralor-info";
      startTag = str.indexOf(tag);
      if (startTag > -1) {
        tmp = str.substring(startTag, str.length());
        startTag = tmp.indexOf("|");
        endTag = tmp.indexOf(NEWLINE);
        if (endTag > -1) {
          info = tmp.substring(startTag + 1, endTag).trim();
        }
      }

    }
    catch (IOException ex) {
      System.out.println("Cannot find zipFile  " + zipPath);
    }
    finally {
      closeArchive();
    }

    result[0] = shortName;
    result[1] = fullName;
    result[2] = info;
    result[3] = records;

    return result;
  }

  /**
   * Closes the archive opened last, and with it its entry streams.
   */
  private static void closeArchive() {
    try {
      zipFile.close();
    }
    catch (Exception ex) {}
  }
}
