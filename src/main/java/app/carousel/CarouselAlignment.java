/*
 * Abstract base that stores one final alignment integer for subclasses such as CarouselOffset.
 */
package app.carousel;

public abstract class CarouselAlignment {
    public final int alignment;

    public CarouselAlignment(int alignment) {
        this.alignment = alignment;
    }
}
