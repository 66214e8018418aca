/*
 * Turns android.resource URIs into resource ids and tests whether such a URI points at a raw
 * resource. Both methods accept two path forms: type followed by name, or a single numeric id.
 * getResourceId throws for anything not of type raw, while isRawResourceUri answers false instead
 * of throwing.
 */
package app.resource;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

public final class ResourceUris {
    private ResourceUris() {
    }

    public static int getResourceId(Resources resources, Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        int identifier = 0;
        // Example: path raw/intro gives type raw and name intro, looked up with the URI authority
        // as the package; getIdentifier returns 0 on no match, which the zero check below turns
        // into an exception.
        if (pathSegments.size() == 2) {
            String type = pathSegments.get(0);
            checkResourceType(type);
            identifier = resources.getIdentifier(pathSegments.get(1), type, uri.getAuthority());
        } else if (pathSegments.size() == 1) {
            try {
                identifier = Integer.valueOf(pathSegments.get(0)).intValue();
                // Id 0 skips the type lookup and falls through to the zero check; an unknown
                // non-zero id makes getResourceTypeName throw NotFoundException.
                if (identifier != 0) {
                    checkResourceType(resources.getResourceTypeName(identifier));
                }
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Unrecognized Uri format: " + uri, e);
            }
        } else {
            throw new IllegalArgumentException("Unrecognized Uri format: " + uri);
        }
        if (identifier == 0) {
            throw new IllegalArgumentException("Failed to obtain resource id for: " + uri);
        }
        return identifier;
    }

    public static boolean isRawResourceUri(Resources resources, Uri uri) {
        // Unlike getResourceId, this method also requires the android.resource scheme.
        if (!ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        // Two segments are judged by the type text alone, without confirming the resource exists.
        if (pathSegments.size() == 2) {
            return "raw".equals(pathSegments.get(0));
        }
        boolean isRaw = false;
        if (pathSegments.size() == 1) {
            try {
                int resourceId = Integer.parseInt(pathSegments.get(0));
                if (resourceId != 0) {
                    if ("raw".equals(resources.getResourceTypeName(resourceId))) {
                        isRaw = true;
                    }
                }
                return isRaw;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    private static void checkResourceType(String type) {
        if (!"raw".equals(type)) {
            throw new IllegalArgumentException("Unsupported resource type: " + type);
        }
    }
}
