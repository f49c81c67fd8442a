/*
 * Stand-in for CameraX core (androidx.camera.core), which no registry here serves: the use cases
 * the card scanner builds, with only the members it calls. There is no camera on this host, so
 * no use case ever gets a frame.
 */
package androidx.camera.core

import android.media.Image
import android.util.Size
import java.util.concurrent.Executor

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGetImage

/** What a use case is bound to the lifecycle as. */
abstract class UseCase

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build() = Preview()
    }
}

interface ImageInfo {
    val rotationDegrees: Int
}

interface ImageProxy : AutoCloseable {
    val imageInfo: ImageInfo
    val image: Image?
}

class ImageAnalysis private constructor(val targetResolution: Size?, val backpressureStrategy: Int) : UseCase() {
    interface Analyzer {
        fun analyze(image: ImageProxy)
        fun getDefaultTargetResolution(): Size? = null
    }

    var analyzer: Analyzer? = null
        private set

    /** Keeps the analyzer; frames would be handed to it on executor, but none come. */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = analyzer
    }

    class Builder {
        private var targetResolution: Size? = null
        private var backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST
        fun setTargetResolution(size: Size) = apply { targetResolution = size }
        fun setBackpressureStrategy(strategy: Int) = apply { backpressureStrategy = strategy }
        fun build() = ImageAnalysis(targetResolution, backpressureStrategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}
