// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a form body, multipart once a
// file is added.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormParam extends Param {
    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    FormParam(String method, String path) {
        super(method, path);
    }

    @Override
    void add(String key, Object value) {
        fields.add(new String[] {key, value == null ? "" : String.valueOf(value)});
    }

    void addFile(String key, String fileName, File file) {
        if (file != null) {
            files.add(new Object[] {key, fileName == null ? file.getName() : fileName, file});
        }
    }

    @Override
    RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] f : fields) {
                form.add(f[0], f[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] f : fields) {
            multipart.addFormDataPart(f[0], f[1]);
        }
        for (Object[] f : files) {
            String name = (String) f[1];
            multipart.addFormDataPart((String) f[0], name, RequestBody.create((File) f[2], MediaType.parse(mediaType(name))));
        }
        return multipart.build();
    }

    private static String mediaType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }
}
