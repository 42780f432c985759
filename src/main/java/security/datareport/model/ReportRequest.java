package security.datareport.model;

/**
 * A device-data report.
 */
public class ReportRequest {
}
