package security.datareport.model;

/**
 * The outcome of a report.
 */
public class ReportResult {
    public boolean success;
    public String resultCode;
}
