/*
 * Replaces Android's PdfRenderer and its Page under Robolectric so that a downloaded bill can be
 * opened and paged through in tests. The constructor reads the whole descriptor, counts its page
 * objects, and refuses input that lacks the %PDF header or has no page. openPage then builds a
 * Page by reflection. The Page's shadow ignores its arguments, reports a 612 by 792 size and draws
 * nothing.
 */
package com.fentera.apollo.screens.viewbillpdf

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * Stand-in for the host's PDF renderer (its native part does not run under Robolectric): it counts
 * the document's pages and draws each as a blank US-letter page.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    private var pages = 0

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps every byte to exactly one char, so binary streams inside the PDF can
        // never fail to decode.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // The [^s] keeps the /Pages tree node out of the count: "/Type /Page" followed by a
        // newline counts, and "/Type /Pages" does not.
        pages = Regex("/Type\\s*/Page[^s]").findAll(text).count()
        if (!text.startsWith("%PDF") || pages == 0) throw java.io.IOException("not a PDF")
    }

    @Implementation
    fun getPageCount() = pages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page =
        ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java, ClassParameter(PdfRenderer::class.java, null), ClassParameter(Int::class.java, index))

    @Implementation
    fun close() {}

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        @Implementation
        fun __constructor__(renderer: PdfRenderer?, index: Int) {}

        @Implementation
        fun getWidth() = 612

        @Implementation
        fun getHeight() = 792

        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {}

        @Implementation
        fun close() {}
    }
}
