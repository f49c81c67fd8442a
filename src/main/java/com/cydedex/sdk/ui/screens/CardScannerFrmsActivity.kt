/*
 * Shows a back-camera preview with a centred card-shaped frame and returns the card number, expiry
 * date and holder name it reads from the camera. A CameraX analyzer, running on a single-thread
 * executor, crops each frame to the frame's proportional rectangle and stores the crop in the
 * shared companion bitmap. Once the scan button is pressed, runTextRecognizer reads that crop for
 * each frame. Its completion listener builds up the card fields in instance state across frames,
 * then returns them with setResult(103) and finishes. startCamera must run first, because the
 * frame-drawing methods do nothing until the preview view field is set.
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
import android.util.Size
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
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
import com.cydedex.sdk.databinding.CydedexActivityCardScannerFrmsBinding
import com.cydedex.sdk.ui.customviews.CydedexOverlayView
import com.cydedex.sdk.utils.*

import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements SurfaceHolder.Callback so the transparent overlay surface calls surfaceChanged to
 * draw the frame outline, and needs ExperimentalGetImage to read the media image out of each
 * ImageProxy.
 */
@ExperimentalGetImage class CardScannerFrmsActivity : BaseActivity(), SurfaceHolder.Callback {

  private lateinit var binding: CydedexActivityCardScannerFrmsBinding
  private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
  private var overlayView: CydedexOverlayView? = null
  private lateinit var surfaceView: SurfaceView
  private lateinit var holder: SurfaceHolder
  /**
   * Set by the scan button and checked on every analyzed frame to decide whether runTextRecognizer
   * runs; set back to false when a result is returned.
   */
  private var enableCardScanning = false
  /**
   * These three fields keep their values across recognizer runs, so a later frame can fill a field
   * an earlier one missed; an empty string means not found yet.
   */
  private var cardNumber = ""
  private var validThru = ""
  var cardHolderName = ""
  /**
   * Starts at Int.MAX_VALUE so the first number-like line always wins; after that only a line
   * higher in the crop (smaller top) can replace the card number, and it is never reset between
   * runs.
   */
  private var cardNumberTop = Int.MAX_VALUE
  /**
   * Reset to 0 at the start of each recognizer run, so within one run the lowest qualifying name
   * line wins.
   */
  private var cardHolderNameBottom = 0
  private var xOffset = 0
  private var yOffset = 0

  companion object {
    /**
     * Holds the most recent cropped frame; the analyzer thread writes it and runTextRecognizer
     * reads it, and as a companion field it is shared by every instance of the activity.
     */
    private var bitmap: Bitmap? = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = CydedexActivityCardScannerFrmsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setCustomisedToolBar(binding.toolbar)
    // Configured names are added to ignoreList, which the holder-name check consults for whole
    // lines and single words.
    CydedexKit.Config.cardHolderNameIgnoreList?.also {
      if (it.isNotEmpty()) ignoreList.addAll(it)
    }

    // The SurfaceView is put on top with a transparent pixel format, so the outline drawn in
    // surfaceChanged shows over the camera preview and leaves the rest of it visible.
    surfaceView = binding.overlay
    surfaceView.setZOrderOnTop(true)
    holder = surfaceView.holder
    holder.setFormat(PixelFormat.TRANSPARENT)
    holder.addCallback(this)

    // Disabling the button means a scan session starts only once; the progress bar stays visible
    // until a result is returned.
    binding.scanButton.setOnClickListener {
      enableCardScanning = true
      binding.scanButton.isEnabled = false
      binding.scanButton.setTextColor(resources.getColor(R.color.cydedex_backButtonTint))
      binding.cardScanningProgressBar.visibility = View.VISIBLE
    }

    // The request code 1001 must match the one checked in onRequestPermissionsResult.
    if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
      requestPermissions(arrayOf(Manifest.permission.CAMERA), 1001)
    } else {
      startCamera()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
    }
    // Returns true for every menu item, so no item is passed on to other handlers.
    return true
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    if (requestCode == 1001) {
      // An empty grantResults array, which happens when the request is cancelled, is handled the
      // same as a denial.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        startCamera()
      } else {
        // Permission denied
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
        finish()
      }
    }
  }

  private lateinit var mCameraView: PreviewView
  fun startCamera() {
    mCameraView = binding.previewView
    cameraProviderFuture = ProcessCameraProvider.getInstance(this)

    // The listener runs on the main executor, so the binding and UI calls inside it are on the UI
    // thread, and get() returns at once because the future has already completed.
    cameraProviderFuture.addListener(
      {
        try {
          val cameraProvider = cameraProviderFuture.get()
          bindPreview(cameraProvider)
          Color.parseColor("#b3dabb")

          // Call drawFocusRect initially to draw the rectangle focus
          drawFocusRectUsingOverlayView()
        } catch (e: ExecutionException) {
          // Camera provider unavailable
          Log.e("Error", e.toString())
          Toast.makeText(this, "Camera unavailable", Toast.LENGTH_SHORT).show()
          finish()
        } catch (e: InterruptedException) {
          // Camera provider unavailable
          Log.e("Error", e.toString())
          Toast.makeText(this, "Camera unavailable", Toast.LENGTH_SHORT).show()
          finish()
        }
      },
      ContextCompat.getMainExecutor(this)
    )
  }

  /**
   * Side length is the smaller preview dimension less 5%, the width is that full side and the
   * height is two thirds of it; for a 1080×1920 preview, size = 1080 − 54 = 1026, giving x
   * 27..1053, y 618..1302 and a 1026×684 box.
   */
  fun drawFocusRectUsingOverlayView() {
    // Returns without drawing if startCamera has not yet set the preview view.
    if (!::mCameraView.isInitialized) return
    val height = mCameraView.height
    val width = mCameraView.width

    // Calculate the smaller dimension of the rectangle
    val rectangleDimension = if (height < width) height else width
    val rectangleSize = rectangleDimension - (rectangleDimension * 0.05).toInt()

    // Calculate the coordinates to center the rectangle
    val startX = width / 2 - rectangleSize / 2
    val startY = height / 2 - rectangleSize / 3
    val stopX = width / 2 + rectangleSize / 2
    val stopY = height / 2 + rectangleSize / 3

    // Store the dimensions of the rectangle in boxHeight and boxWidth
    boxHeight = stopY - startY
    boxWidth = stopX - startX

    // The coordinates are computed right away but the view is added later from the preview's
    // message queue, and each call adds another overlay view.
    binding.previewView.post {
      val overlay = CydedexOverlayView(this)
      overlayView = overlay
      overlay.setRectCoordinates(startX, startY, stopX, stopY)
      binding.previewView.addView(overlayView)
    }
  }

  /**
   * The overlay, the analyzer crop and surfaceChanged all overwrite these, so they hold whichever
   * size was computed last, in view pixels or in bitmap pixels.
   */
  private var boxHeight: Int = 0
  private var boxWidth: Int = 0

  @SuppressLint("UnsafeExperimentalUsageError")
  fun bindPreview(cameraProvider: ProcessCameraProvider) {
    val previewBuilder = Preview.Builder().build()
    val cameraSelectorBuilder = CameraSelector.Builder()
      .requireLensFacing(CameraSelector.LENS_FACING_BACK)
      .build()

    previewBuilder.setSurfaceProvider(mCameraView.surfaceProvider)

    // With KEEP_ONLY_LATEST, CameraX delivers a new frame only after the current ImageProxy is
    // closed and drops the frames in between, so recognition speed sets the analysis rate.
    val imageAnalysis = ImageAnalysis.Builder()
      .setTargetResolution(Size(720, 1488))
      .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
      .build()

    // The analyzer runs on the single-thread executor, so frames are handled one at a time and
    // never at the same time as each other.
    imageAnalysis.setAnalyzer(executor, object : ImageAnalysis.Analyzer {
      override fun getDefaultTargetResolution(): Size {
        return Size(720, 1488)
      }

      override fun analyze(image: ImageProxy) {
        // The rotation mapping throws for any angle other than a right angle.
        val rotationDegrees = degreesToFirebaseRotation(image.imageInfo.rotationDegrees)
        val mediaImage = image.image ?: return
        val firebaseVisionImage = FirebaseVisionImage.fromMediaImage(mediaImage, rotationDegrees)

        var bitmap = firebaseVisionImage.bitmap

        val bitmapHeight = bitmap.height
        val bitmapWidth = bitmap.width

        // Calculate the smaller dimension of the rectangle
        val rectangleDimension = if (bitmapHeight < bitmapWidth) bitmapHeight else bitmapWidth
        // Uses the same proportions as the on-screen frame but in bitmap pixels; for a 720×1488
        // bitmap, size = 720 − 36 = 684, giving left 18, top 516, right 702, bottom 972, and a
        // 684×456 crop.
        val rectangleSize = rectangleDimension - (rectangleDimension * 0.05).toInt()

        val rectangleLeft = bitmapWidth / 2 - (rectangleSize / 2)
        val rectangleTop = bitmapHeight / 2 - rectangleSize / 3
        val rectangleRight = bitmapWidth / 2 + (rectangleSize / 2)
        val rectangleBottom = bitmapHeight / 2 + rectangleSize / 3

        xOffset = rectangleLeft
        yOffset = rectangleTop

        // Store the dimensions of the rectangle in boxHeight and boxWidth
        boxHeight = rectangleBottom - rectangleTop
        boxWidth = rectangleRight - rectangleLeft

        bitmap = Bitmap.createBitmap(bitmap, rectangleLeft, rectangleTop, boxWidth, boxHeight)

        // Assign the bitmap to the companion-level variable
        CardScannerFrmsActivity.bitmap = bitmap

        if (enableCardScanning) {
          // runTextRecognizer starts its own recognition task, and its completion listener runs
          // later on the main thread.
          runTextRecognizer()
        }

        val textRecognizer = FirebaseVision.getInstance().onDeviceTextRecognizer
        // Closing the image in both the success and failure listeners is what lets CameraX deliver
        // the next frame; the frame stays open until this recognition finishes.
        textRecognizer.processImage(FirebaseVisionImage.fromBitmap(bitmap!!))
          .addOnSuccessListener { visionText ->
            // Walks the recognized text, then releases the frame
            val textBlocks = visionText.textBlocks
            for ((blockIndex, block) in textBlocks.withIndex()) {
              val blockText = block.text

              for ((lineIndex, line) in block.lines.withIndex()) {
                val lineText = line.text

                for ((elementIndex, element) in line.elements.withIndex()) {
                  var elementText = element.text
                }
              }
            }
            image.close()
          }
          .addOnFailureListener { e ->
            Log.e("Error", e.toString())
            image.close()
          }
      }
    })
    // Binds preview and analysis together to the back camera for the lifecycle of this activity,
    // so the camera stops and starts with it.
    cameraProvider.bindToLifecycle(
      this,
      cameraSelectorBuilder,
      imageAnalysis,
      previewBuilder
    )
  }

  /**
   * Converts CameraX rotation degrees into the rotation constants that FirebaseVisionImage
   * expects.
   */
  private fun degreesToFirebaseRotation(degrees: Int): Int = when (degrees) {
    0 -> FirebaseVisionImageMetadata.ROTATION_0
    90 -> FirebaseVisionImageMetadata.ROTATION_90
    180 -> FirebaseVisionImageMetadata.ROTATION_180
    270 -> FirebaseVisionImageMetadata.ROTATION_270
    else -> throw IllegalArgumentException("Rotation must be 0, 90, 180, or 270.")
  }

  /**
   * Shut down in onDestroy and again when a result is returned, which stops new analyzer tasks
   * from running.
   */
  private val executor: ExecutorService = Executors.newSingleThreadExecutor()

  override fun onDestroy() {
    super.onDestroy()
    executor.shutdown()
  }

  override fun surfaceCreated(holder: SurfaceHolder) {

  }

  override fun surfaceDestroyed(holder: SurfaceHolder) {

  }

  private lateinit var canvas: Canvas
  private lateinit var paint: Paint
  /**
   * Draws the same proportional rectangle as a white 5-pixel stroke on the overlay surface, and
   * skips drawing if the surface changes before startCamera has run.
   */
  override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    if (::mCameraView.isInitialized) {
      val displayMetrics = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(displayMetrics)
      // Get the height and width of the CameraView
      val height = mCameraView.height
      val width = mCameraView.width

      // Calculate the smaller dimension of the rectangle
      val rectangleDimension = if (height < width) height else width
      val rectangleSize = rectangleDimension - (rectangleDimension * 0.05).toInt()

      // Calculate the coordinates to center the rectangle
      val startX = width / 2 - rectangleSize / 2
      val centerY = height / 2
      val deviations = rectangleSize / 3

      val startY = centerY - deviations
      val stopX = width / 2 + rectangleSize / 2
      val stopY = centerY + deviations

      canvas = this.holder.lockCanvas()
      // Clearing with PorterDuff CLEAR wipes any earlier outline so the surface stays transparent
      // outside the new stroke.
      canvas.drawColor(
        Color.TRANSPARENT,
        PorterDuff.Mode.CLEAR
      )

      paint = Paint()
      paint.style = Paint.Style.STROKE
      paint.color = Color.WHITE
      paint.strokeWidth = 5f

      // Store the dimensions of the rectangle in boxHeight and boxWidth
      boxHeight = stopY - startY
      boxWidth = stopX - startX

      canvas.drawRect(
        startX.toFloat(),
        startY.toFloat(),
        stopX.toFloat(),
        stopY.toFloat(),
        paint
      )

      // Must follow every lockCanvas so the surface is posted and unlocked for the next draw.
      this.holder.unlockCanvasAndPost(canvas)
    }
  }

  /**
   * Maps characters that text recognition tends to misread for digits, with case-sensitive
   * replacements applied to the whole string in order; for example "4l23 S6O8" becomes "4123
   * 5608".
   */
  fun replaceAlphabetsWithDigits(input: String): String {
    // Replace occurrences of alphabets with corresponding digits
    var output = input
      .replace("l", "1")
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

    return output
  }

  private var count = 0
  private var isAmexCard = false
  private var isDiscoverCard = false
  private var isNavigate = true

  /**
   * Overwrites the third character with '/'; input shorter than three characters fails the require
   * with IllegalArgumentException, and "12-25" becomes "12/25".
   */
  fun replaceCharAtIndex(input: String): String {
    val index = 2 // Index of the character to be replaced
    val replacementChar = '/' // Character to replace with

    require(index < input.length) { "Index out of bounds" }

    val inputArray = input.toCharArray()
    inputArray[index] = replacementChar
    return String(inputArray)
  }

  fun runTextRecognizer() {
    // Counts recognition runs; once seven have completed, whatever was found is returned.
    count++
    cardHolderNameBottom = 0
    val image = FirebaseVisionImage.fromBitmap(bitmap!!)
    val detector = FirebaseVision.getInstance().onDeviceTextRecognizer
    detector.processImage(image)
      .addOnCompleteListener { task ->
        if (task.isSuccessful) {
          val result = task.result

          for (block in result!!.textBlocks) {
            val blockText = block.text
            log("Card Test", "$blockText")

            for (line in block.lines) {
              // Card-number checks use the line after digit substitution with every non-digit
              // removed, so spaces and separators between groups do not affect the length.
              val processedText = replaceAlphabetsWithDigits(line.text)
              val processedTextOnlyDigits = processedText.filter { it.isDigit() }
              val boundingBoxTop = line.boundingBox!!.top

              // A line with enough digits or a known card pattern is taken as the card number
              if (((processedTextOnlyDigits.length in 16..25) ||
                      processedTextOnlyDigits.contains(masterCardCardNumberPattern1) ||
                      processedTextOnlyDigits.contains(masterCardCardNumberPattern2) ||
                      processedTextOnlyDigits.contains(visaCardNumberPattern) ||
                      processedTextOnlyDigits.contains(jcbCardNumberPattern)
                      )
              ) {
                // A new number replaces the stored one only if its line lies higher in the crop; a
                // line at top 120 replaces one at top 300, but not the other way round.
                if (cardNumberTop > boundingBoxTop) {
                  cardNumberTop = boundingBoxTop
                  cardNumber = processedTextOnlyDigits.take(16)
                  isAmexCard = false
                  if (processedTextOnlyDigits.contains(discoverCardNumberPattern) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern1) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern2) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern3) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern4) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern5) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern6) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern7) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern8) ||
                    processedTextOnlyDigits.contains(discoverCardNumberPattern9)
                  ) {
                    isDiscoverCard = true
                  }
                }
              } else if (processedTextOnlyDigits.length in 15..18 &&
                processedTextOnlyDigits.contains(amexCardNumberPattern)
              ) {
                if (cardNumberTop > boundingBoxTop) {
                  cardNumberTop = boundingBoxTop
                  cardNumber = processedTextOnlyDigits.take(15)
                  isAmexCard = true
                }


              } else {
                println("Card Number not found or does not meet the length criteria or does not have the required format.")
              }

              // Check for the Name
              val lineText = line.text
              val boundingBoxBottom = line.boundingBox!!.bottom

              // Checking the word length
              val words = lineText.trim().split(" ")
              val wordCount = words.size

              // A line qualifies only if it is all capital letters and spaces, has two or three
              // words, and neither the whole line nor any word is on the ignore list.
              if (!ignoreList.contains(lineText) && !TextUtils.isDigitsOnly(lineText) &&
                lineText.matches(Regex("^[A-Z ]+$")) && wordCount in 2..3
              ) {
                var isWordFound = false
                for (word in words) {
                  if (ignoreList.contains(word)) {
                    isWordFound = true
                    break // No need to continue checking once a banned word is found
                  }
                }
                if (!isWordFound) {
                  // The line doesn't contain any banned words
                  if (boundingBoxBottom > cardHolderNameBottom) {
                    cardHolderNameBottom = boundingBoxBottom
                    cardHolderName = lineText
                  }
                }
              }

              for ((elementIndex, element) in line.elements.withIndex()) {
                val elementText = element.text

                val processedElement = replaceAlphabetsWithDigits(elementText)

                log("processedElement", processedElement.toString())

                // Only the first matching pattern applies; a match on the first pattern is kept as
                // it is, and the others get a '/' forced into the third character.
                when {
                  processedElement.contains(validThruPattern1) -> {
                    validThru = processedElement
                  }

                  processedElement.contains(validThruPattern2) -> {
                    validThru = replaceCharAtIndex(processedElement)
                  }

                  processedElement.contains(validThruPattern3) -> {
                    validThru = replaceCharAtIndex(processedElement)
                  }

                  processedElement.contains(validThruPattern4) -> {
                    validThru = replaceCharAtIndex(processedElement)
                  }
                }

                // Normalizes the expiry to month/last two year digits, for example "12/2025"
                // becomes "12/25"; running it again on "12/25" leaves it unchanged, so repeating
                // it for later elements has no effect.
                if (validThru.isNotEmpty()) {
                  val months = validThru.split("/")
                  val month = months[0]
                  val year = months[1]
                  val updatedYear = year.takeLast(2)
                  validThru = "$month/$updatedYear"
                }

              }
            }
          }
        } else {
          // Task did not complete successfully
          Toast.makeText(this, "Can't recognize", Toast.LENGTH_SHORT).show()
        }

        log(
          "All details",
          "$cardHolderName${cardNumber.takeLast(4)}$validThru"
        )

        // The result goes back after seven runs, or earlier once the required fields are found:
        // number and name for Amex or Discover, and number, expiry and name for other cards.
        val intent = Intent()
        if (isNavigate) {
          if (count >= 7) {
            binding.cardScanningProgressBar.visibility = View.GONE
            enableCardScanning = false
            executor.shutdown()
            // Clearing isNavigate stops completions from runs already in flight from sending the
            // result again.
            isNavigate = false
            intent.putExtra("cardNumber", cardNumber)
            intent.putExtra("expiryDate", validThru)
            intent.putExtra("cardHolderName", cardHolderName)
            // The caller receives result code 103 with the extras "cardNumber", "expiryDate" and
            // "cardHolderName".
            setResult(103, intent)
            finish()
          }

          if (isAmexCard || isDiscoverCard) {
            if (cardNumber.isNotEmpty() && cardHolderName.isNotEmpty()) {
              binding.cardScanningProgressBar.visibility = View.GONE
              enableCardScanning = false
              executor.shutdown()
              isNavigate = false
              intent.putExtra("cardNumber", cardNumber)
              intent.putExtra("expiryDate", validThru)
              intent.putExtra("cardHolderName", cardHolderName)
              setResult(103, intent)
              finish()
            }
          } else {
            if (cardNumber.isNotEmpty() && validThru.isNotEmpty() && cardHolderName.isNotEmpty()) {
              binding.cardScanningProgressBar.visibility = View.GONE
              enableCardScanning = false
              executor.shutdown()
              isNavigate = false
              intent.putExtra("cardNumber", cardNumber)
              intent.putExtra("expiryDate", validThru)
              intent.putExtra("cardHolderName", cardHolderName)
              setResult(103, intent)
              finish()
            }
          }
        }
      }
  }
}
