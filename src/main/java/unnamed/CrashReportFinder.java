package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;

import org.acra.ACRA;

/**
 * Lists ACRA report files in the app's files directory.
 */
public final class CrashReportFinder
{
	private final Context context;

	public CrashReportFinder(Context context)
	{
		this.context = context;
	}

	/**
	 * Returns the list of files in the app's files directory that end with ".stacktrace".
	 * 
	 * @return Returns an empty array if no files are present.
	 */
	public String[] listErrorFiles() {
		String[] names;
		if (context == null)  {
			Log.e(ACRA.LOG_TAG, "Trying to get ACRA reports but ACRA is not initialized.");
			names = new String[0];	
		} else {
			File outputDirectory = context.getFilesDir();
			if (outputDirectory == null) {
			    Log.w(ACRA.LOG_TAG, "Application files directory does not exist! The application may not be installed correctly. Please try reinstalling.");
			    names = new String[0];
			} else {
			    Log.d(ACRA.LOG_TAG, "Looking for error files in " + outputDirectory.getAbsolutePath());
			
			    names = outputDirectory.list(new FilenameFilter() {
			        public boolean accept(File dir, String name) {
			        	return name.endsWith(".stacktrace");
			        }
			    });
			    
			    // File.list returns null when the directory cannot be read.
			    if (names == null)
			        names = new String[0];
			}
		}
		
		return names;
	}
}
