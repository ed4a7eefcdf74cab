package app.carousel;

/**
 * One item of the carousel; {@link CarouselDecoration} draws a line for each.
 */
public final class CarouselItem {
}
