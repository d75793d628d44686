// Stand-in for a UMP consent SDK internal: one display-cutout rectangle of the screen info.
package common;

public class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
