// Stand-in for the ad report entry of the Calldorado SDK, which is not served here; it is only
// listed by com.calldorado.network.db.CustomReportingAdsList.
package c;

public class CustomReportingAd {
}
