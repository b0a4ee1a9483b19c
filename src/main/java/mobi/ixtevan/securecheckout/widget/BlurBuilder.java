/*
 * Captures the activity's window content as a bitmap and crops off its top area. It then scales
 * the capture so the longer side is 960 pixels, blurs it, and writes it at quality 100 to a path
 * obtained from a static call. Scale and blur radius are set through shared static selectors, 2481
 * and 2401. The static block seeds them with 1.0 and 25.0, and the public setters overwrite those
 * values through the same selectors.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.FileNotFoundException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class BlurBuilder {

    private static float sBitmapScale;
    private static float sBlurRadius;

    static {
        LibApplication.invokeStaticWithFloat(1.0F, 2481);
        LibApplication.invokeStaticWithFloat(25.0F, 2401);
    }

    public static void setBitmapScale(float scale) {
        LibApplication.invokeStaticWithFloat(scale, 2481);
    }

    public static void setBlurRadius(float radius) {
        LibApplication.invokeStaticWithFloat(radius, 2401);
    }


    public static String blurScreenshotAndSave(Activity activity) {
        Object backgroundImagePath = LibApplication.invokeStaticForObject(4079);
        Object decorView = LibApplication.invokeForObject(LibApplication.invokeForObject(activity, 731), 1036);

        LibApplication.invokeWithBoolean(decorView, true, 890);
        LibApplication.invokeNoArguments(decorView, 2680);
        Object tempBitmap = LibApplication.invokeForObject(LibApplication.invokeForObject(decorView, 1708), 4122);

        int width = LibApplication.invokeForInt(tempBitmap, 4146);
        int height = LibApplication.invokeForInt(tempBitmap, 2708);
        int scaledWidth, scaledHeight;

        // the longer side is scaled to 960 pixels
        if (width > height) {
            // For example, a 1920x1080 capture gives 1080*960/1920 = 540, so the result is
            // 960x540. Integer division truncates, so 1000x333 gives 319. If width and height are
            // both 0, the else branch divides by zero.
            scaledHeight = height * 960 / width;
            scaledWidth = 960;
        } else {
            scaledWidth = width * 960 / height;
            scaledHeight = 960;
        }

        LibApplication.invokeWithBoolean(decorView, false, 890);

        Object area = LibApplication.invokeStaticForObject(283);
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(LibApplication.invokeForObject(activity, 731), 1036), area, 1395);
        // Cropping starts at y = top and subtracts top from the full height to stay within the
        // bitmap. For example, a 1920-tall area with top 72 keeps 1848 rows.
        int top = LibApplication.invokeForInt(area, 288);

        tempBitmap = LibApplication.invokeWithFourIntsForObject(tempBitmap, 0, top,
                LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(activity, 958), 1068), 5969),
                LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(activity, 958), 1068), 1577) - top,
                4129);
        tempBitmap = LibApplication.invokeWithIntsAndBooleanForObject(tempBitmap, scaledWidth, scaledHeight, true, 3459);
        LibApplication.invokeNoArguments(decorView, 969);
        Object blurredBitmap = LibApplication.invokeWithArgumentForObject(activity, tempBitmap, 3303);

        // When the blur call yields null, nothing is written and the caller gets null instead of a
        // path.
        if (blurredBitmap == null) {
            return null;
        }

        LibApplication.invokeWithArgumentIntArgument(blurredBitmap, LibApplication.invokeStaticForObject(3330), 100, backgroundImagePath, 5942);
        LibApplication.invokeNoArguments(decorView, 969);
        // The returned string comes from a further call on the activity with the blurred bitmap,
        // not directly from backgroundImagePath.
        return (String) LibApplication.invokeWithArgumentForObject(activity, blurredBitmap, 3468);

    }

    public static BitmapDrawable getBackgroundDrawableFromPath(Context context, String blurPath) {
        // The lookup under selector 1040 is made twice, once as the null test and again for the
        // value used. A null result returns null without touching the context.
        if (LibApplication.invokeForObject(blurPath, 1040) != null) {
            Object image = LibApplication.invokeForObject(blurPath, 1040);
            return (BitmapDrawable) LibApplication.invokeWithArgumentForObject(LibApplication.invokeForObject(context, 478), image, 482);
        }

        return null;
    }

    /*
     * ---------------------------------
     * Private Functions
     * ---------------------------------
     */

    private static String saveFileToInternalStorage(Context context, Bitmap bmp) {
        // The directory is obtained from the context with mode 0, and selector 5433 runs on it
        // before the file path is built.
        Object directory = LibApplication.invokeWithArgumentAndIntForObject(LibApplication.invokeForObject(context, 3280),
                Application.decryptString(""), 0, 1592);
        LibApplication.invokeForBoolean(directory, 5433);
        Object mypath = LibApplication.invokeWithArgumentForObject(directory, Application.decryptString(""), 3494);

        // Any exception during the write is swallowed, so the directory string is returned whether
        // or not the bitmap was saved.
        try {
            Object fos = LibApplication.invokeForObject(mypath, 6045);
            LibApplication.invokeWithArgumentIntArgument(bmp, LibApplication.invokeStaticForObject(4978), 100, fos, 5942);
            LibApplication.invokeNoArguments(fos, 451);
        } catch (Exception e) {
        }
        return (String) LibApplication.invokeForObject(directory, 3226);
    }

    private static Bitmap loadFileFromInternalStorage(String path) {
        Object b = null;
        try {
            if (false) {
                throw (FileNotFoundException) null;
            }
            // When FileNotFoundException is thrown, b stays null and null is returned.
            b = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeWithArgumentForObject(path,
                    Application.decryptString(""), 5334), 3773), 2548);
        } catch (FileNotFoundException f) {
        }
        return (Bitmap) b;
    }

    private static Bitmap blur(Context context, Bitmap image) {
        // When the static integer under selector 940 is below 17, this returns null and no scaling
        // or blurring happens.
        if (LibApplication.invokeStaticForInt(940) < 17) {
            return null;
        }

        // Each side is multiplied by the static float from selector 993 and turned back into an
        // int through selector 785. For example, a 540-pixel side with a factor of 0.5 becomes
        // 270.
        int width = LibApplication.invokeStaticWithFloatForInt(LibApplication.invokeForInt(image, 4146) * LibApplication.invokeStaticForFloat(993), 785);
        int height = LibApplication.invokeStaticWithFloatForInt(LibApplication.invokeForInt(image, 2708) * LibApplication.invokeStaticForFloat(993), 785);

        Object inputBitmap = LibApplication.invokeWithIntsAndBooleanForObject(image, width, height, false, 3459);
        Object outputBitmap = LibApplication.invokeForObject(inputBitmap, 4122);

        Object rs = LibApplication.invokeForObject(context, 5659);
        // An effect object and two wrappers, one for the input bitmap and one for the output
        // bitmap, are made from the same context-derived object. The effect gets the static float
        // from selector 2030, reads the input and writes the output. The output is then copied
        // back into outputBitmap.
        Object theIntrinsic = LibApplication.invokeWithArgumentForObject(rs, LibApplication.invokeForObject(rs, 4558), 3978);
        Object tmpIn = LibApplication.invokeWithArgumentForObject(rs, inputBitmap, 663);
        Object tmpOut = LibApplication.invokeWithArgumentForObject(rs, outputBitmap, 663);
        LibApplication.invokeWithFloatArgument(theIntrinsic, LibApplication.invokeStaticForFloat(2030), 4261);
        LibApplication.invokeWithArgument(theIntrinsic, tmpIn, 1821);
        LibApplication.invokeWithArgument(theIntrinsic, tmpOut, 2279);
        LibApplication.invokeWithArgument(tmpOut, outputBitmap, 6145);
        LibApplication.invokeNoArguments(outputBitmap, 2494);
        return (Bitmap) outputBitmap;
    }

    private static void addOverlayColor(final Bitmap pOverlayedBitmap) {
        // Builds a paint-like object with a filter from a colour integer parsed from a string,
        // then draws the bitmap onto a canvas made from that same bitmap at 0,0.
        Object color = LibApplication.invokeStaticForObject(2026);
        int colorInt = LibApplication.invokeForInt(Application.decryptString(""), 2359);
        Object colorFilter = LibApplication.invokeStaticWithTwoIntsForObject(colorInt, 0, 4095);
        LibApplication.invokeWithArgumentForObject(color, colorFilter, 3686);
        Object canvas = LibApplication.invokeForObject(pOverlayedBitmap, 1270);
        LibApplication.invokeWithArgumentFloatsArgument(canvas, pOverlayedBitmap, 0.0F, 0.0F, color, 1052);
    }
}
