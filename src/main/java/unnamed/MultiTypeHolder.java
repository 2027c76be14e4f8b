/*
 * Fills several callback roles from one class; the constructor used decides what first and second
 * hold. The Context form keeps a context for lazily building a cache directory, the registry form
 * stores a key string and its registry, and the general form takes any pair. Each interface method
 * casts these fields to the types it expects without checking kind, so a holder must only serve
 * the role it was built for. selectTracks, for instance, expects a ViewportParams in first and an
 * int array in second.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import java.io.File;

public final class MultiTypeHolder implements TrackListFactory, ResultHandler, CompletionCallback, CacheDirSupplier {
    public Object first;
    public Object second;
    public final int kind;

    public MultiTypeHolder(Context context) {
        kind = 1;
        second = context;
        first = null;
    }

    public MultiTypeHolder() {
        kind = 0;
    }

    public MultiTypeHolder(RequestRegistry registry, String str) {
        // Delegates with kind 2, putting the string in first and the registry in second;
        // onCompleted reads this layout.
        this(2, str, registry);
    }

    public MultiTypeHolder(int i, Object a, Object b) {
        first = a;
        second = b;
        kind = i;
    }

    public MultiTypeHolder(SourceInfo s, SourceCallback d) {
        this(4, s, d);
    }

    @Override
    public final FrozenList selectTracks(int config, TrackGroupData raw, int[] revertTrack) {
        ViewportParams params = (ViewportParams) first;
        int[] supports = (int[]) second;
        ValueOrdering ordering = TrackChooser.FORMAT_ORDER;
        int support = supports[config];
        int width = params.viewportWidth;
        int height;
        int maxPixels;
        // If either viewport side is MAX_VALUE, no pixel limit applies and every entry is marked
        // as within the limit.
        if (width != Integer.MAX_VALUE && (height = params.viewportHeight) != Integer.MAX_VALUE) {
            // Smallest pixel count among formats that cover at least 98% of the viewport
            int index = 0;
            int smallest = Integer.MAX_VALUE;
            while (true) {
                if (index >= raw.formats.length) {
                    break;
                }
                FormatInfo format = raw.formats[index];
                int formatWidth = format.width;
                if (formatWidth > 0) {
                    int formatHeight = format.height;
                    if (formatHeight > 0) {
                        int fitHeight;
                        int fitWidth;
                        // When orientation may change and the format and viewport differ in
                        // orientation, the viewport sides are swapped before fitting.
                        if (params.orientationMayChange && (formatWidth > formatHeight) != (width > height)) {
                            fitHeight = width;
                            fitWidth = height;
                        } else {
                            fitWidth = width;
                            fitHeight = height;
                        }
                        int scaledWidth = formatWidth * fitHeight;
                        int scaledHeight = formatHeight * fitWidth;
                        Point point;
                        // Fits the format's aspect ratio inside the viewport using ceiling
                        // division. For example, a 1280x720 viewport and a 1920x1080 format give
                        // equal products, so the fitted point is 1280 by 720. The format passes,
                        // since 1920 ≥ 1254 and 1080 ≥ 705, and a 1280x720 format passes too,
                        // making 921600 the smallest pixel count.
                        if (scaledWidth >= scaledHeight) {
                            point = new Point(fitWidth, (scaledHeight + formatWidth - 1) / formatWidth);
                        } else {
                            point = new Point((scaledWidth + formatHeight - 1) / formatHeight, fitHeight);
                        }
                        int currentWidth = format.width;
                        int pixels = currentWidth * formatHeight;
                        if (currentWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixels < smallest) {
                            smallest = pixels;
                        }
                    }
                }
                index++;
            }
            // If no format qualifies, smallest stays at MAX_VALUE, and the second pass marks every
            // entry as within the limit.
            maxPixels = smallest;
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        FrozenListBuilder builder = FrozenLists.builder();
        int index = 0;
        while (true) {
            if (index >= raw.formats.length) {
                return builder.build();
            }
            FormatInfo format = raw.formats[index];
            int formatWidth = format.width;
            int formatHeight;
            int pixelCount;
            // A width or height of -1 gives a pixelCount of -1, which is marked outside any finite
            // limit.
            if (formatWidth != -1 && (formatHeight = format.height) != -1) {
                pixelCount = formatWidth * formatHeight;
            } else {
                pixelCount = -1;
            }
            boolean z = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            // Adds one entry per format, in format order, including formats over the limit;
            // revertTrack needs an element for every format index. Continuing the example, with a
            // limit of 921600 the 1920x1080 entry gets false and the 1280x720 entry gets true.
            builder.add(new TrackEntry(config, raw, index, params, revertTrack[index], z));
            index++;
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        ((RequestState) obj).finished = true;
        // After marking the request finished, uses the kind 2 layout to remove the string key in
        // first from the registry's pending collection.
        RequestRegistry registry = (RequestRegistry) second;
        String str = (String) first;
        registry.pending.remove(str);
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void handleResult(Object obj) {
        switch (kind) {
            case 3: {
                ResultPayload payload = (ResultPayload) obj;
                return;
            }
            default: {
                ResultPayload payload = (ResultPayload) obj;
                return;
            }
        }
    }

    @Override
    public final File getCacheDirectory() {
        File file = (File) this.first;
        // The first call builds the File under the context's cache directory and caches it in
        // first, so later calls return that same File without touching the context.
        if (file == null) {
            this.first = new File(((Context) this.second).getCacheDir(), "volley");
            file = (File) this.first;
        }
        return file;
    }
}
