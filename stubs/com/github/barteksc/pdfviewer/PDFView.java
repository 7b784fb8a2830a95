/*
 * Stand-in for AndroidPdfViewer's PDFView: a scrolling column of the document's pages, drawn with
 * PdfBox-Android. Loading runs on its own thread and the pages are added on the UI thread.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private boolean swipeEnabled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public void enableSwipe(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    /** Names the document to show; load() shows it. */
    public Configurator fromAsset(String assetName) {
        // Unlike the library's PDFView, this stub sets the asset name as the view's content
        // description.
        post(() -> setContentDescription(assetName));
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            new Thread(() -> render(assetName)).start();
        }
    }

    private void render(String assetName) {
        PDFBoxResourceLoader.init(getContext());
        try (PDDocument document = PDDocument.load(getContext().getAssets().open(assetName))) {
            PDFRenderer renderer = new PDFRenderer(document);
            int width = Math.max(getResources().getDisplayMetrics().widthPixels, 1);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                Bitmap bitmap = renderer.renderImage(i, width / document.getPage(i).getCropBox().getWidth());
                post(() -> {
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                });
            }
        } catch (Throwable e) {
            // A failed load is only logged here; the library's Configurator also takes an onError
            // listener, which this stub lacks.
            Log.w("PDFView", "cannot render " + assetName, e);
        }
    }
}
