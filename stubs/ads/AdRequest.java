// Stand-in for the Google Mobile Ads SDK (no registry here serves it): an empty ad request.
package ads;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
