/*
 * Sorts report file names by substring: crash reports contain "-" plus IS_SILENT, and approved
 * reports are crash reports or contain "-approved".
 */
package unnamed;

import org.acra.ReportField;

public final class ReportFilter {
	public boolean isCrashReport(String reportFileName)
	{
		return reportFileName.contains("-" + ReportField.IS_SILENT);
	}
	
	public boolean isApprovedReport(String reportFileName)
	{
		return isCrashReport(reportFileName) || reportFileName.contains("-approved");
	}
}
