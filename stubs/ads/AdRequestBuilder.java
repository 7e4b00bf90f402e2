// Stand-in for the Google Mobile Ads SDK (no registry here serves it): a request's builder.
package ads;

public class AdRequestBuilder {
}
