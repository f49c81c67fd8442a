/*
 * Registers date, UUID, byte-array, URI, Kotlin-reflection and number adapters on one shared Moshi
 * builder, then lazily builds a single Moshi instance from it.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {
    /**
     * Static builder of the Moshi JSON serializer.
     */
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(LocalDateTimeAdapter())
        .add(LocalDateAdapter())
        .add(UUIDAdapter())
        .add(ByteArrayAdapter())
        .add(URIAdapter())
        .add(KotlinJsonAdapterFactory())
        .add(BigDecimalAdapter())
        .add(BigIntegerAdapter())

  /**
   * Built once on first access, so adapters added to moshiBuilder afterwards are ignored.
   */
  @JvmStatic
  val moshi: Moshi by lazy {
    moshiBuilder.build()
  }
}
