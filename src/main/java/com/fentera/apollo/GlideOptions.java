package com.fentera.apollo;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests keeps, in the shape Glide's annotation processor gives them;
 * they add nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
