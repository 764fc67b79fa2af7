// Stand-in for Minecraft 1.16.5's drawing helper (class_332): fills rectangles and top-to-bottom
// gradients, ARGB with alpha blending, into the running client's window image with java.awt.
package net.minecraft;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;

public class class_332 {

    protected void method_25294(class_4587 matrices, int x0, int y0, int x1, int y1, int color) {
        paint(new Color(color, true), x0, y0, x1, y1);
    }

    protected void method_25296(class_4587 matrices, int x0, int y0, int x1, int y1, int top, int bottom) {
        paint(new GradientPaint(x0, y0, new Color(top, true), x0, y1, new Color(bottom, true)), x0, y0, x1, y1);
    }

    private static void paint(Paint paint, int x0, int y0, int x1, int y1) {
        Graphics2D graphics = class_310.method_1551().method_22683().image.createGraphics();
        graphics.setPaint(paint);
        graphics.fillRect(x0, y0, x1 - x0, y1 - y0);
        graphics.dispose();
    }
}
