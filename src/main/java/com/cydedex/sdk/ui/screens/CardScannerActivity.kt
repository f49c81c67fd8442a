/*
 * Runs a back-camera card scanner. CameraX feeds frames to an analyzer that crops each one to a
 * centered box. Once the scan button sets enableCardScanning, on-device Firebase text recognition
 * runs on that crop. Recognized lines are searched for a card number, an expiry in month/year form
 * and an all-caps holder name, and the results are kept in activity fields across frames. When
 * enough fields are found, or after seven recognition passes, the activity returns them as extras
 * under result code 103 and finishes. The same centered-box geometry is computed for the analyzed
 * bitmap, the overlay view and a white rectangle on a transparent SurfaceView, and camera start
 * waits for the CAMERA permission.
 */
package com.cydedex.sdk.ui.screens

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.databinding.CydedexActivityCardScannerBinding
import com.cydedex.sdk.ui.customviews.CydedexOverlayView
import com.cydedex.sdk.utils.*
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * Implements SurfaceHolder.Callback so that size changes of the overlay SurfaceView redraw the
 * focus rectangle. The annotation is needed because the analyzer reads ImageProxy.image.
 */
@ExperimentalGetImage
class CardScannerActivity : BaseActivity(), SurfaceHolder.Callback {
    lateinit var binding: CydedexActivityCardScannerBinding
    lateinit var mCameraView: PreviewView
    var overlayView: CydedexOverlayView? = null
    lateinit var canvas: Canvas
    lateinit var paint: Paint
    var isNavigate: Boolean = true

    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    lateinit var surfaceView: SurfaceView ;
    lateinit var holder: SurfaceHolder
    /**
     * Focus box size in pixels. The analyzer, drawFocusRectUsingOverlayView and surfaceChanged
     * each overwrite it with their own dimensions, so it holds whichever ran last.
     */
    var boxHeight = 0
    var boxWidth = 0
    /**
     * Scan results gathered across recognition passes. They are read when deciding whether to
     * finish and are sent back as the result extras.
     */
    var cardNumber=""
    var validThru=""
    var isAmexCard=false
    var isDiscoverCard=false
    var cardHolderName =""
    /**
     * Top y of the line currently chosen as the card number. Starting at Int.MAX_VALUE lets the
     * first matching line win; later lines replace it only when they sit higher in the crop.
     */
    var cardNumberTop=Int.MAX_VALUE
    /**
     * Bottom y of the chosen holder-name line. It is reset to 0 at each pass, so the lowest
     * qualifying line of that pass wins.
     */
    var cardHolderNameBottom=0
    /**
     * Number of recognition passes started; reaching seven ends the scan with whatever was found.
     */
    var count=0

    companion object{
        /**
         * Latest cropped frame. It is written on the analyzer thread and read by runTextRecognizer
         * and by the second recognizer call in analyze.
         */
        var bitmap: Bitmap?=null
    }
    /**
     * A single thread, so analyze calls never overlap. It is shut down once a result is returned
     * and again in onDestroy.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Maps CameraX rotation degrees to Firebase metadata constants. Any other value throws
     * IllegalArgumentException out of analyze.
     */
    private fun degreesToFirebaseRotation(degrees: Int): Int {
        return when (degrees) {
            0 -> FirebaseVisionImageMetadata.ROTATION_0
            90 -> FirebaseVisionImageMetadata.ROTATION_90
            180 -> FirebaseVisionImageMetadata.ROTATION_180
            270 -> FirebaseVisionImageMetadata.ROTATION_270
            else -> throw IllegalArgumentException("Rotation must be 0, 90, 180, or 270.")
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder()
            .build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        preview.setSurfaceProvider(mCameraView.getSurfaceProvider());

        // Frames are requested at 720x1488, and only the newest waiting frame is kept. The next
        // analyze call therefore comes only after the current ImageProxy is closed.
        val analysis = ImageAnalysis.Builder()
            .setTargetResolution(android.util.Size(720,1488))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        analysis.setAnalyzer(executor, object : ImageAnalysis.Analyzer{
            override fun getDefaultTargetResolution(): android.util.Size {
                return android.util.Size(720, 1488)
            }

            override fun analyze(image: ImageProxy) {
                val rotationDegrees = image.imageInfo.rotationDegrees
                val rotation = degreesToFirebaseRotation(rotationDegrees)
                val mediaImage = image.image ?: return
                val firebaseImage = FirebaseVisionImage.fromMediaImage(mediaImage, rotation)

                // Converts the rotated media image to a bitmap so it can be cropped with
                // Bitmap.createBitmap.
                val bitmap1 = firebaseImage.bitmap

                // Define the region of interest (focus box) coordinates
                val minDimension = min(bitmap1.height, bitmap1.width)
                // cropSize is 95% of the shorter side, rounded down. For a 720x1488 bitmap: 720 -
                // 36 = 684, giving left 18, top 516, right 702 and bottom 972, a box of 684x456.
                val cropSize = min(
                    minDimension, minDimension - (minDimension * 0.05).toInt()
                )

                // The box is centered. Its width is cropSize and its height two thirds of
                // cropSize, with cropSize/3 above and below the center.
                val left = (bitmap1.width / 2 - cropSize / 2)
                val top = (bitmap1.height / 2 - cropSize / 3).toFloat()
                val right = (bitmap1.width / 2 + cropSize / 2).toFloat()
                val bottom = (bitmap1.height / 2 + cropSize / 3).toFloat()
                boxHeight =  (bottom - top).toInt()
                boxWidth = (right - left).toInt()

                // Crop the bitmap to the focus box
                Companion.bitmap  = Bitmap.createBitmap(
                    bitmap1,
                    left.toInt(),
                    top.toInt(),
                    (right - left).toInt(),
                    (bottom - top).toInt()
                )

                // Card parsing runs only after the scan button is pressed. runTextRecognizer reads
                // Companion.bitmap, so this call must come after the crop.
                if (enableCardScanning){
                    runTextRecognizer()
                }

                // A second recognition of the same crop runs on every frame, whether or not
                // scanning is enabled. Its success and failure listeners close the ImageProxy,
                // which releases the next frame under the keep-latest strategy.
                val detector = FirebaseVision.getInstance().onDeviceTextRecognizer
                detector.processImage(
                    FirebaseVisionImage.fromBitmap(Companion.bitmap!!))
                    .addOnSuccessListener { firebaseVisionText ->
                        for (block in firebaseVisionText.textBlocks) {
                            val blockText = block.text

                            for (line in block.lines) {
                                val lineText = line.text

                                for (element in line.elements) {
                                    val elementText = element.text
                                }
                            }
                        }
                        image.close()
                    }
                    .addOnFailureListener { e ->
                        Log.e("Error",e.toString())
                        image.close()
                    }
            }
        })

        // Binds preview and analysis to this activity's lifecycle, so CameraX starts and stops
        // them with it.
        cameraProvider.bindToLifecycle(
            this, cameraSelector, analysis, preview)
    }

    /**
     * Repeats the crop geometry on the preview view's size and places a CydedexOverlayView with
     * those coordinates. It returns early if startCamera has not yet assigned mCameraView.
     */
    fun drawFocusRectUsingOverlayView() {

        if (!::mCameraView.isInitialized) {
            return
        }

        // Calculate the focus box coordinates based on the view dimensions
        val viewHeight: Int = mCameraView.height
        val viewWidth: Int = mCameraView.width
        val minDimension = min(viewWidth, viewHeight)
        val cropSize = min(minDimension, minDimension - (minDimension * 0.05).toInt())
        val left = (viewWidth / 2 - cropSize / 2)
        val top = (viewHeight / 2 - cropSize / 3).toFloat()
        val right = (viewWidth / 2 + cropSize / 2).toFloat()
        val bottom = (viewHeight / 2 + cropSize / 3).toFloat()

        // Update the focus box size
         boxHeight = (bottom - top).toInt()
         boxWidth = (right - left).toInt()

        // Update the CydedexOverlayView with the focus rectangle coordinates
        binding.previewView.post(Runnable {
            overlayView = CydedexOverlayView(this)
            overlayView!!.setRectCoordinates(left, top.toInt(), right.toInt(), bottom.toInt())

            (binding.previewView as ViewGroup).addView(overlayView)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CydedexActivityCardScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCustomisedToolBar(binding.toolbar)
        // Entries from CydedexKit.Config are appended to ignoreList, which the holder-name check
        // uses to reject both whole lines and single words.
        if (CydedexKit.Config.cardHolderNameIgnoreList != null) {
            if (!CydedexKit.Config.cardHolderNameIgnoreList.isNullOrEmpty())
                ignoreList.addAll(CydedexKit.Config.cardHolderNameIgnoreList!!)
        }

        // The overlay surface is placed on top of the window and made transparent, so only the
        // rectangle drawn in surfaceChanged shows over the camera preview.
        surfaceView = binding.overlay
        surfaceView.setZOrderOnTop(true)
        holder = surfaceView.holder
        holder.setFormat(PixelFormat.TRANSPARENT)
        holder.addCallback(this)

        // Pressing scan enables recognition in the analyzer, disables the button and shows the
        // progress bar. The bar is hidden again when a result is returned.
        binding.scanButton.setOnClickListener {
            enableCardScanning=true
            binding.scanButton.setEnabled(false)
            binding.scanButton.setTextColor(resources.getColor(R.color.cydedex_backButtonTint))
            binding.cardScanningProgressBar.visibility = View.VISIBLE
        }

        // Camera start waits for the permission; request code 1001 is matched in
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1001)
        } else {
            startCamera()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Finishes on the toolbar home button. Every item is reported as handled, because true is
        // always returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // An empty grantResults is treated as denial and closes the activity.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Set by the scan button and cleared when a result is returned. It is read on the analyzer
     * thread for each frame.
     */
    var enableCardScanning=false


    /**
     * Maps each listed letter or symbol to a digit so that OCR text for a number or expiry can
     * then be filtered to digits. Replacements run in order over the whole string; for example,
     * "4S12" becomes "4512".
     */
    fun replaceAlphabetsWithDigits(input: String): String {
        return input.replace("l", "1")
            .replace("S", "5")
            .replace("D", "0")
            .replace("L", "1")
            .replace("T", "7")
            .replace("O", "0")
            .replace("B", "3")
            .replace("I", "1")
            .replace("&", "8")
            .replace("e", "2")
            .replace("H", "4")
            .replace("Q", "0")
            .replace("b", "6")
            .replace("o", "0")
            .replace("W", "4")
            .replace("U", "0")
            .replace("Y", "4")
            .replace("+", "4")
            .replace("¥", "4")
            .replace("t", "4")
            .replace("@", "0")
            .replace("?", "7")
            .replace("G", "6")
    }

    /**
     * Overwrites the character at index 2 with '/', so "12-25" becomes "12/25". Strings of length
     * 2 or less throw IllegalArgumentException.
     */
    fun replaceCharAtIndex(str: String): String {

        val index = 2
        if (index >= str.length) {
            throw IllegalArgumentException("Index out of bounds".toString())
        }
        val charArray = str.toCharArray()
        charArray[index] = '/'
        return String(charArray)
    }

    /**
     * Recognizes text in Companion.bitmap and updates the result fields. The completion listener
     * is added without an executor, so it runs on the main thread, which lets it touch views and
     * finish the activity.
     */
    fun runTextRecognizer(){
        // Counted when the pass starts, so failed passes also count toward the limit of seven.
        count++
        cardHolderNameBottom=0
        val image = FirebaseVisionImage.fromBitmap(bitmap!!)
        val recognizer = FirebaseVision.getInstance().onDeviceTextRecognizer
        recognizer.processImage(image)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val result = task.result
                    for (block in result.textBlocks) {
                        // Process each text block

                        val blockText = block.text
                        log("Card Test", "${blockText.length} characters")

                        for (line in block.lines) {
                            // Process each line

                            val lineText = line.text
                            // Letters are mapped to digits before all non-digits are dropped, so a
                            // line such as "4S12 3456" yields "45123456".
                            val processedText = replaceAlphabetsWithDigits(lineText)
                            val filteredText = processedText.filter { it.isDigit() }
                            val lineBoundingBox = line.boundingBox
                            // Each line is expected to have a bounding box. Its top ranks
                            // card-number candidates and its bottom ranks name candidates.
                            val cardNumberCordinate = lineBoundingBox!!.top
                            // A line qualifies if it has 16 to 25 digits or matches any listed
                            // card pattern. Only the first 16 digits are kept, and only when this
                            // line sits higher than the current pick.
                            if(filteredText.length in 16..25 ||  masterCardCardNumberPattern1.containsMatchIn(filteredText)|| masterCardCardNumberPattern2.containsMatchIn(filteredText) || visaCardNumberPattern.containsMatchIn(filteredText) || jcbCardNumberPattern.containsMatchIn(filteredText)){
                                if (cardNumberTop>cardNumberCordinate){
                                    cardNumberTop=cardNumberCordinate
                                    cardNumber=filteredText.take(16)
                                    isAmexCard=false
                                    // Any Discover pattern marks the card as Discover, which later
                                    // lowers the finish requirement to number and name.
                                    if (discoverCardNumberPattern.containsMatchIn(filteredText) || discoverCardNumberPattern1.containsMatchIn(filteredText) || discoverCardNumberPattern2.containsMatchIn(filteredText) || discoverCardNumberPattern3.containsMatchIn(filteredText)|| discoverCardNumberPattern4.containsMatchIn(filteredText) || discoverCardNumberPattern5.containsMatchIn(filteredText) || discoverCardNumberPattern6.containsMatchIn(filteredText)||discoverCardNumberPattern7.containsMatchIn(filteredText) || discoverCardNumberPattern8.containsMatchIn(filteredText) || discoverCardNumberPattern9.containsMatchIn(filteredText)){
                                        isDiscoverCard=true
                                    }

                                }
                            }
                            else if(filteredText.length in 15..18 && amexCardNumberPattern.containsMatchIn(filteredText)){
                                // Reached only when the first test failed. A line of 15 to 18
                                // digits matching the Amex pattern keeps its first 15 digits and
                                // flags the card as Amex.
                                if (cardNumberTop>cardNumberCordinate){
                                    cardNumberTop=cardNumberCordinate
                                    cardNumber=filteredText.take(15)
                                    isAmexCard=true
                                }
                            }
                            else{

                                println("Card Number not found or does not meet the length criteria or does not have the required format.")
                            }
                            val cardHolderNameCordinate: Int =lineBoundingBox.bottom
                            // Words are split on single spaces and then counted against the
                            // two-to-three-word rule.
                            val textArr : List<String> = lineText.trim().toString().split(" ")
                            // A name line must not be in ignoreList, must not be all digits, may
                            // contain only capital letters and spaces, must have 2 or 3 words, and
                            // must contain no ignored word. For example, "AB CD" passes while "AB1
                            // CD" fails.
                            if (!ignoreList.contains(lineText) && !TextUtils.isDigitsOnly(lineText) && lineText.matches("^[A-Z ]+$".toRegex())) if (textArr.size in 2..3) if (!textArr.any {
                                    ignoreList.contains(
                                        it
                                    )
                                }) {
                                // Within this pass, the lowest qualifying line in the crop wins.
                                if (cardHolderNameCordinate >cardHolderNameBottom){
                                    cardHolderNameBottom=cardHolderNameCordinate
                                    cardHolderName =lineText
                                }
                            }

                            for (element in line.elements) {
                                // Process each element (word)
                                val elementText = element.text
                                // Expiry is looked for word by word. A match on pattern 1 is kept
                                // as is, while matches on patterns 2 to 4 get a slash forced at
                                // index 2.
                                val processedElement = replaceAlphabetsWithDigits(elementText)
                                log("processedElement", "${processedElement.length} characters")
                                if (validThruPattern1.containsMatchIn(processedElement)){
                                    validThru=processedElement
                                }
                                else if (validThruPattern2.containsMatchIn(processedElement)){
                                    validThru=replaceCharAtIndex(processedElement)
                                }
                                else if (validThruPattern3.containsMatchIn(processedElement)){
                                    validThru=replaceCharAtIndex(processedElement)
                                }
                                else if (validThruPattern4.containsMatchIn(processedElement)){
                                    validThru=replaceCharAtIndex(processedElement)
                                }
                                // Normalizes the kept expiry to the text before the first slash
                                // plus the last two characters of the next part; for example,
                                // "12/2025" becomes "12/25". This runs after every word once an
                                // expiry is set.
                                if (validThru.isNotEmpty()){
                                    var arrValidThru=validThru.split("/")
                                    validThru="${arrValidThru[0]}/${arrValidThru[1].takeLast(2)}"
                                }
                            }
                        }
                    }
                } else {
                    // A failed recognition shows a toast but still falls through to the finish
                    // checks below.
                    Toast.makeText(this@CardScannerActivity,"Can't recognize", Toast.LENGTH_SHORT) .show();
                }
                log("All details", "name: ${cardHolderName.isNotEmpty()}, number: ${cardNumber.isNotEmpty()}, expiry: ${validThru.isNotEmpty()}")
                // isNavigate guards against returning more than once, since several passes'
                // listeners can complete after the first return.
                if (isNavigate){
                    // After seven passes the scan ends with whatever fields were found, even if
                    // some are empty.
                    if (count >=7 ){
                        binding.cardScanningProgressBar.visibility = View.GONE
                        enableCardScanning=false
                        // Stopping the executor ends frame analysis. Result code 103 carries the
                        // cardNumber, expiryDate and cardHolderName extras to the caller.
                        executor.shutdown()
                        isNavigate=false
                        val intent = Intent()
                        intent.putExtra("cardNumber",cardNumber)
                        intent.putExtra("expiryDate",validThru)
                        intent.putExtra("cardHolderName",cardHolderName)
                        setResult(103, intent)
                        finish()
                    }
                    // Amex and Discover cards finish with number and name only; other cards also
                    // need an expiry.
                    if (isAmexCard || isDiscoverCard){
                        if (cardNumber.isNotEmpty() && cardHolderName.isNotEmpty()){
                            binding.cardScanningProgressBar.visibility = View.GONE
                            enableCardScanning=false
                            executor.shutdown()
                            isNavigate=false
                            val intent = Intent()
                            intent.putExtra("cardNumber",cardNumber)
                            intent.putExtra("expiryDate",validThru)
                            intent.putExtra("cardHolderName",cardHolderName)
                            setResult(103, intent)
                            finish()
                        }
                    }
                    else if (cardNumber.isNotEmpty() && validThru.isNotEmpty() && cardHolderName.isNotEmpty()){
                        binding.cardScanningProgressBar.visibility = View.GONE
                        enableCardScanning=false
                        executor.shutdown()
                        isNavigate=false
                        val intent = Intent()
                        intent.putExtra("cardNumber",cardNumber)
                        intent.putExtra("expiryDate",validThru)
                        intent.putExtra("cardHolderName",cardHolderName)
                        setResult(103, intent)
                        finish()
                    }
                }
            }
    }

    /**
     * Assigns mCameraView before the provider future resolves, so surfaceChanged and
     * drawFocusRectUsingOverlayView can compute their geometry from then on.
     */
    fun startCamera() {
        mCameraView = binding.previewView

        cameraProviderFuture=ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor. Once the provider is ready, binding and the
        // overlay setup happen there; a failed future closes the activity with a toast.
        cameraProviderFuture.addListener({
            try {
                var cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
                Color.parseColor("#b3dabb")
                drawFocusRectUsingOverlayView()
            } catch (e: ExecutionException) {
                Log.e("Error", e.toString())
                Toast.makeText(this, "Camera unavailable", Toast.LENGTH_SHORT).show()
                finish()
            } catch (e: InterruptedException) {
                Log.e("Error", e.toString())
                Toast.makeText(this, "Camera unavailable", Toast.LENGTH_SHORT).show()
                finish()
            }
        }, ContextCompat.getMainExecutor(this))

    }

    override fun surfaceCreated(holder: SurfaceHolder) {


    }

    /**
     * Clears the transparent surface and strokes a white 5px rectangle with the same centered
     * geometry as the analyzer crop. It returns early until startCamera has set mCameraView.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        if (!::mCameraView.isInitialized){
            return
        }
        var displaymetrics = DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        val viewHeight: Int = mCameraView.height
        val viewWidth: Int = mCameraView.width
        val minDimension = min(viewWidth, viewHeight)
        val cropSize = min(minDimension, minDimension - (minDimension * 0.05).toInt())
        // Draws through the holder field set in onCreate, which is the surface whose callback this
        // is.
        canvas = this.holder.lockCanvas()
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = 5f

        var left = (viewWidth / 2 - cropSize / 2)
        var top = (viewHeight / 2 - cropSize / 3).toFloat()
        var right = (viewWidth / 2 + cropSize / 2).toFloat()
        var bottom = (viewHeight / 2 + cropSize / 3).toFloat()
        boxHeight =  (bottom - top).toInt()
        boxWidth = (right - left).toInt()

        canvas.drawRect(left.toFloat(), top.toFloat(),  right, bottom, paint)

        this.holder.unlockCanvasAndPost(canvas)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    /**
     * Stops the analyzer thread when the activity is destroyed, in case no result was returned.
     */
    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

}
