package com.pelnedex.library.drag;

/**
 * The side and height at which the drag view starts: left or right, top, middle or bottom.
 */
public enum DragDirection {
    LEFT_TOP, LEFT_MIDDLE, LEFT_BOTTOM, RIGHT_TOP, RIGHT_MIDDLE, RIGHT_BOTTOM
}
