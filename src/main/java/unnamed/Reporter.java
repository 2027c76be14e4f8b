/*
 * Contract for reporting whether reporting is enabled and for supplying its report settings.
 */
package unnamed;

public interface Reporter {

    boolean isEnabled();

    ReportSettings getSettings();

}
