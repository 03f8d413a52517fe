/*
 * A consumer that writes each picked media URI into viewModel.dataModel.uploadProgress.
 */
package consumers;

import android.net.Uri;

import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.IssueViewModel;

import java.util.function.Consumer;

/** Hands each picked picture or video to the feedback screen, which adds it to the report. */
public final class UploadUriConsumer implements Consumer<Uri> {
    public final IssueViewModel viewModel;
    public final int kind;

    public UploadUriConsumer(IssueViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Uri uri) {
        // Each call sets the value anew rather than adding to it, and a null viewModel throws
        // NullPointerException here.
        viewModel.dataModel.uploadProgress.setValue(uri);
    }
}
