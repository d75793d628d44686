/*
 * Converts the library's topics request into the platform GetTopicsRequest. Type 1 builds the
 * platform request itself and also copies the record-observation flag. Any other type uses the
 * inherited conversion unchanged.
 */
package app.topics;

import checks.Preconditions;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;


public final class TopicsRequestFactory extends TopicsManagerImplCommon {
    public final int type;

    public TopicsRequestFactory(TopicsManager topicsManager, int type) {
        super(topicsManager);
        this.type = type;
    }

    @Override
    public GetTopicsRequest convertRequest$ads_adservices_release(androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request) {
        // The request is null-checked only on this path; other types pass it to the superclass as
        // is.
        if (this.type == 1) {
            Preconditions.checkNotNullParameter(request, "request");
            GetTopicsRequest.Builder shouldRecordObservation = new GetTopicsRequest.Builder().setAdsSdkName(request.getAdsSdkName())
                    .setShouldRecordObservation(request.shouldRecordObservation());
            GetTopicsRequest build = shouldRecordObservation.build();
            Preconditions.checkNotNullExpressionValue(build, "Builder()\n            .s…ion)\n            .build()");
            return build;
        }

        // Every type other than 1 ends here.
        return super.convertRequest$ads_adservices_release(request);
    }
}
