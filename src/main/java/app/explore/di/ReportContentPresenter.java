/*
 * Manages the report form sections stacked inside reportContentParent. On attach it adds the
 * report-type selector. Each updateContents call, made by ReportController when a type is chosen,
 * replaces the evidence sections with one section per ReportContent entry. The section builder
 * (text, text area, image or infringement) is picked by the entry's type string. The build*Item
 * helpers turn a ReportContent into the data those builders take, including a required or
 * not-required label from string resources.
 */
package app.explore.di;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.lorvodex.entities.ReportContent;
import com.lorvodex.matrix.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;
import matrix.report.evidence.ImageEvidenceBuilder;
import matrix.report.evidence.ImageEvidenceData;
import matrix.report.evidence.InfringementEvidenceBuilder;
import matrix.report.evidence.ReportTextInputData;
import matrix.report.evidence.TextEvidenceBuilder;
import app.report.model.ReportContentType;
import app.report.select.ReportSelectBuilder;

public final class ReportContentPresenter extends ViewLinker<LinearLayout, ReportController, ReportContentPresenter, ReportBuilder.ReportComponent> {

    /**
     * Holds only the evidence linkers created by updateContents. The selector linker from onAttach
     * is not listed, so it survives every update and stays above the sections.
     */
    public final List<ViewLinker<?, ?, ?, ?>> childPresenters = new ArrayList<>();

    public ReportContentPresenter(
            LinearLayout view,
            ReportController controller,
            ReportBuilder.ReportComponent component
    ) {
        super(view, controller, component);
    }

    @Override
    public void onAttach() {
        super.onAttach();

        // The selector is built against reportContentParent, its view is added there, and the
        // linker is attached so its lifecycle follows this presenter.
        ViewLinker<?, ?, ?, ?> builder = new ReportSelectBuilder(getComponent()).build(
                (LinearLayout) getView().findViewById(R.id.reportContentParent));

        ((LinearLayout) getView().findViewById(R.id.reportContentParent)).addView(builder.getView());

        attachChild(builder);
    }

    /**
     * Chooses between the required and not-required string resources and resolves the label
     * through the view's context.
     */
    public final String getRequiredText(boolean isRequired) {
        int requiredStringId = isRequired ? R.string.matrix_report_required : R.string.matrix_report_not_required;

        String requiredText = getView().getContext().getString(requiredStringId);
        return requiredText;
    }

    public final ReportTextInputData buildTextItem(ReportContent content) {

        // Text inputs differ from text areas only in the values passed here. They use -1 where
        // text areas use 200, and 40 dp where text areas use 100 dp, converted to pixels with the
        // system display metrics. The two flags are also swapped.
        return new ReportTextInputData(
                content.getType(),
                content.getTitle(),
                getRequiredText(content.isRequired()),
                content.getHint(),
                -1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, Resources.getSystem().getDisplayMetrics()),
                true,
                false
        );
    }

    public final ImageEvidenceData buildImageItem(ReportContent content) {

        // Image sections carry an image-limit text from resources in place of a hint.
        return new ImageEvidenceData(
                content.getType(),
                content.getTitle(),
                getRequiredText(content.isRequired())
                , getView().getContext().getString(R.string.matrix_report_image_limit)
        );
    }

    public final ReportTextInputData buildTextAreaItem(ReportContent content) {
        return new ReportTextInputData(
                content.getType(),
                content.getTitle(),
                getRequiredText(content.isRequired()),
                content.getHint(),
                200,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, Resources.getSystem().getDisplayMetrics()),
                false,
                true
        );
    }

    public final void updateContents(ArrayList<ReportContent> contents) {

        // Old sections are removed from the layout and detached before the list is cleared, so no
        // stale linker stays attached after a type change.
        for (ViewLinker<?, ?, ?, ?> childPresenter : childPresenters) {
            ((LinearLayout) getView().findViewById(R.id.reportContentParent)).removeView(
                    childPresenter.getView());
            detachChild(childPresenter);
        }
        childPresenters.clear();

        // The list is presized to the number of contents.
        ArrayList<ViewLinker<?, ?, ?, ?>> newLinkers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));

        for (ReportContent content : contents) {

            String contentType = content.getType();

            ViewLinker<?, ?, ?, ?> builder;

            // Type strings are compared with ReportContentType values. A type matching none of
            // TEXT, TEXT_AREA or IMAGE gets an infringement section built without content data.
            if (Intrinsics.areEqual(contentType, ReportContentType.TEXT.getType())) {
                builder = new TextEvidenceBuilder(getComponent()).build(
                        (LinearLayout) getView().findViewById(R.id.reportContentParent),
                        buildTextItem(content));

            } else if (Intrinsics.areEqual(contentType, ReportContentType.TEXT_AREA.getType())) {
                builder = new TextEvidenceBuilder(getComponent()).build(
                        (LinearLayout) getView().findViewById(R.id.reportContentParent),
                        buildTextAreaItem(content));

            } else if (Intrinsics.areEqual(contentType, ReportContentType.IMAGE.getType())) {
                builder = new ImageEvidenceBuilder(getComponent()).build(
                        (LinearLayout) getView().findViewById(R.id.reportContentParent),
                        buildImageItem(content));
            } else {
                builder = new InfringementEvidenceBuilder(getComponent()).build(
                        (LinearLayout) getView().findViewById(R.id.reportContentParent));
            }

            newLinkers.add(builder);
        }

        // All linkers are built before any is added. Their views are then added and attached in
        // contents order, below the selector.
        for (ViewLinker<?, ?, ?, ?> builder : newLinkers) {

            ((LinearLayout) getView().findViewById(R.id.reportContentParent)).addView(builder.getView());

            attachChild(builder);
            childPresenters.add(builder);
        }
    }


}
