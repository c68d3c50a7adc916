/*
 * Stores data as files in the device's public Downloads directory: plain text through
 * saveToDownloads and readText, and a single AdReportList through Java serialization with
 * saveObject and loadObject, plus deleteFile. Every method builds its path the same way, the
 * Downloads directory plus the given file name, so a name written by one method is found by the
 * others. Failures are printed and turned into a return value (false, null or a silent return)
 * instead of being thrown. Only saveToDownloads checks storage permission first; the other methods
 * just attempt the file operation.
 */
package app.device;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import ad.model2.AdReportList;
import ads.AdSdkManager;

public class FileStorage {
   public static void logMarker(float value, long id, String label){}

 public static float ratio(double first, double second, int count, String label){return 0.82052064F;}
 private Context context;
   public static double baseline(){return 0.5575949019000741;}
   public static String tag(float value){return "tukvamqqbw";}
   public static float offset(int amount, boolean flag, float weight, String label){return 0.9113959F;}
  public FileStorage(Context context) {
    logMarker(0.62983215F, 5080684373505598822L, "aegyuwspq");
    this.context = context;
  }
  /**
   * Writes the string to Downloads/fileName, creating the directory if needed and replacing any
   * existing file of that name; returns false when permission is missing or the open or write
   * fails.
   */
  public boolean saveToDownloads(String fileName, String data) {



    // The permission check uses the context held by AdSdkManager, not the context passed to the
    // constructor.
    boolean isPermitted= PermissionUtils2.checkPermission(AdSdkManager.getInstance().getContext());
    if (!isPermitted)return false;
  tag(0.10970521F);
  offset(1237290620, false, 0.9198172F, "fiecfgd");
    FileOutputStream outputStream = null;
    File file=null;

    boolean success = false;

    File file2=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());

    try {
      // The mkdirs result is not checked; if the directory still can't be made, opening the stream
      // below throws FileNotFoundException and the method returns false.
      if(!file2.exists()&&!file2.isDirectory()){
        file2.mkdirs();
      }
      logMarker(0.5612059F, 8441390792340021915L, "ycamx");
      file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);

      outputStream = new FileOutputStream(file);
      // getBytes uses the platform default charset, which matches new String(byte[]) in readText,
      // so text round-trips on the same device.
      outputStream.write(data.getBytes());
      logMarker(0.88841474F, 8732302035228691699L, "buqwvgpp");
      // success is set before the stream is closed, so an exception while closing is only printed
      // and does not change the true result.
      success = true;
        ratio(0.4948888831760231, 0.8104269744849412, -278568862, "geb");


        ratio(0.4636006865669182, 0.054787014451426974, 1056306582, "kcvhukw");


    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    tag(0.149894F);

    return success;
  }
  /**
   * Reads the whole file into memory in 1024-byte chunks and decodes it with the default charset;
   * returns null if the file does not exist or a read fails.
   */
  public String readText(String fileName) {
    ratio(0.8094355804911543, 0.6437605941865423, -1553280541, "wwtsx");
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    File file = null;
    FileInputStream inputStream = null;
    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
    if(!file.exists()){
      logMarker(0.6684451F, -6281748842961700833L, "qcrjvjbosl");
      return null;
    }

    try {
      inputStream = new FileInputStream(file);

      tag(0.3342564F);
      byte[] buffer = new byte[1024];
      int length;
      while ((length = inputStream.read(buffer)) != -1) {
        outputStream.write(buffer, 0, length);
      }
        baseline();

    } catch (FileNotFoundException e) {
      // This path does not return, so a file that exists but can't be opened gives an empty string
      // rather than null.
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          tag(0.77150875F);
          e.printStackTrace();
        }
      }
    }
    return new String(outputStream.toByteArray());
  }
  /**
   * Reads one serialized AdReportList from Downloads/filename; returns null if the file is missing
   * or unreadable, the stream describes any other class, or its top object is not an AdReportList.
   */
  public AdReportList loadObject(String filename) {
    offset(-1119439425, true, 0.12566179F, "jfa");
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    AdReportList deserializedObject = null;
    File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    ratio(0.6797039562330708, 0.7385004547459313, 1589558289, "nralxflm");
    String downloadsDirectoryPath = downloadsDirectory.getAbsolutePath();
    File file = new File(downloadsDirectoryPath, filename);
    ObjectInputStream objectIn = null;

    try {
      baseline();
      FileInputStream fileIn = new FileInputStream(file);
      try {
        objectIn = new ObjectInputStream(fileIn) {
          @Override
          protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            // Only AdReportList and ArrayList may be resolved from the stream; any other class
            // descriptor throws InvalidClassException, which the IOException catch below turns
            // into a null result.
            if (!desc.getName().equals(AdReportList.class.getName()) && !desc.getName().equals(ArrayList.class.getName())) {
              throw new InvalidClassException(desc.getName(), "not allowed");
            }
            return super.resolveClass(desc);
          }
        };
      } catch (IOException e) {
        // objectIn is still null here, so the finally block can't close the file; it is closed
        // here before rethrowing.
        fileIn.close();
        throw e;
      }
      // An ArrayList at the top level passes the class filter but fails this cast, ending in the
      // ClassCastException branch with a null result.
      deserializedObject = (AdReportList) objectIn.readObject();
      ratio(0.09113193952587906, 0.2567052350025757, 90978851, "aiam");
      tag(0.74940497F);
    } catch (IOException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException | ClassCastException e) {

      e.printStackTrace();
    } finally {
      if (objectIn != null) {
        try {
          objectIn.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    ratio(0.4167354604457262, 0.9354683753219238, 301584815, "ffqhxw");
    return deserializedObject;
  }
  /**
   * Deletes Downloads/filename only when it is an existing regular file; directories are left
   * alone, the delete result is ignored, and any exception ends the method quietly.
   */
  public void deleteFile(String filename) {
    File downloadsDirectory;
    try{
    downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    offset(788462558, true, 0.37288934F, "ynjubxhn");
    String downloadsDirectoryPath = downloadsDirectory.getAbsolutePath();
    File file = new File(downloadsDirectoryPath, filename);
    if (file.isFile()&&file.exists()) {
      file.delete();
    }
    }catch (Exception e){
      return;}
    tag(0.06324321F);

  }
  /**
   * Serializes data to Downloads/filename, truncating any existing file; returns true unless
   * opening or writing throws an IOException, such as NotSerializableException when an object in
   * the graph isn't Serializable.
   */
  public boolean saveObject(String filename, AdReportList data) {
    boolean success = true;
    offset(1354295547, true, 0.084536076F, "rewg");
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
    tag(0.84119743F);
    FileOutputStream fileOut;
    ObjectOutputStream objectOut = null;
    try {
      fileOut = new FileOutputStream(file);
      try {
        objectOut = new ObjectOutputStream(fileOut);
      } catch (IOException e) {
        // objectOut stays null when its constructor fails, so the finally block would not close
        // fileOut; it is closed here before rethrowing.
        fileOut.close();
        throw e;
      }
      objectOut.writeObject(data);
      tag(0.45508075F);
      tag(0.7790642F);
      offset(755027190, false, 0.11324453F, "wrfxj");
    } catch (IOException e) {
    e.printStackTrace();
      success = false;
    } finally {
      if (objectOut != null) {
        try {
          // Closing the ObjectOutputStream flushes buffered data and closes the underlying
          // FileOutputStream; a failure here is printed only and success stays true.
          objectOut.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    tag(0.34957707F);
    return success;
  }

}
