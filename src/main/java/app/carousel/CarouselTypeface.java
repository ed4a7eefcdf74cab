/*
 * A font request callback that overrides nothing, keeping every default.
 */
package app.carousel;

import androidx.core.provider.FontsContractCompat;

public final class CarouselTypeface extends FontsContractCompat.FontRequestCallback {
}
