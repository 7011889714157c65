package github.xuqk.kdimageviewer

/**
 * Part of the KDImageViewer stand-in (see KDImageViewer.java): builds a viewer and configures it
 * with block.
 */
fun kdImageViewer(block: KDImageViewer.() -> Unit): KDImageViewer = KDImageViewer().apply(block)
