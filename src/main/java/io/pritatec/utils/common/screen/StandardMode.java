package io.pritatec.utils.common.screen;

/**
 * Which side of the design drawing the density is fitted to.
 */
public enum StandardMode {
    /**
     * Density fitted to the drawing's width; DESIGN_HEIGHT fits it to the height.
     */
    DESIGN_WIDTH,
    DESIGN_HEIGHT
}
