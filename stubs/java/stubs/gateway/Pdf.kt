/*
 * Part of the stand-in for the app's API gateway: the PDF documents it hands out (bills,
 * statements, letters, newsletters, forms) are made here, one page of text each.
 */
package stubs.gateway

object Pdf {

    fun of(title: String, lines: List<String>): ByteArray {
        val text = (listOf(title) + lines).take(36).mapIndexed { i, line ->
            "BT /F1 ${if (i == 0) 16 else 11} Tf 56 ${750 - i * 19} Td (${escape(line)}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }

    private fun escape(s: String) = s.map { if (it.code in 32..126) it else '?' }.joinToString("")
        .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
}
