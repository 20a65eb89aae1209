package com.lorvodex.hey.widget.sticker.geometry.polygon;

import java.util.ArrayList;
import java.util.List;

import com.lorvodex.hey.widget.sticker.geometry.TouchPoint;

/**
 * Builds a polygon from its corners in the order added (the sticker layer adds a transformed
 * sticker's four corners) to test whether a touch falls inside it.
 */
public final class PolygonBuilder {
    private final List<TouchPoint> corners = new ArrayList<>();

    public PolygonBuilder add(TouchPoint point) {
        corners.add(point);
        return this;
    }

    public Polygon build() {
        return new Polygon(new ArrayList<>(corners));
    }

    public static final class Polygon {
        private final List<TouchPoint> corners;

        Polygon(List<TouchPoint> corners) {
            this.corners = corners;
        }

        /**
         * Even-odd rule: a ray from the point to the right crosses the edges an odd number of times
         * when the point is inside. Fewer than three corners hold nothing.
         */
        public boolean contains(TouchPoint point) {
            int count = corners.size();
            if (count < 3) {
                return false;
            }
            boolean inside = false;
            for (int i = 0, j = count - 1; i < count; j = i++) {
                TouchPoint a = corners.get(i);
                TouchPoint b = corners.get(j);
                if ((a.y > point.y) != (b.y > point.y)) {
                    float crossX = a.x + (point.y - a.y) * (b.x - a.x) / (b.y - a.y);
                    if (point.x < crossX) {
                        inside = !inside;
                    }
                }
            }
            return inside;
        }
    }
}
