package app.carousel;

/**
 * Adds nothing to its superclass.
 */
public final class CarouselTypeface extends C1.b_2 {
}
