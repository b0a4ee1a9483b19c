package qa.ooredoo.android.mvp.presenter;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.ServiceNumberInteractor;
import qa.ooredoo.android.mvp.view.ServiceNumberBillContract;

/**
 * Downloads the last bill's PDF into the app's cache folder and hands the file to the view, which
 * opens it through the app's FileProvider. A failed download passes null.
 */
public class ServiceNumberBillPresenter extends BasePresenter {

    private ServiceNumberBillContract.View view;
    private ServiceNumberInteractor interactor;

    public ServiceNumberBillPresenter(ServiceNumberBillContract.View view, ServiceNumberInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected ServiceNumberBillContract.View getView() {
        return view;
    }

    /**
     * The file is named after the bill's issue date, so downloading the same bill again replaces
     * the earlier copy.
     */
    public void downloadBillPdf(final String url, final String issueDate) {
        showStart();
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                HttpURLConnection connection = null;
                try {
                    File file = new File(ApplicationContextInjector.getApplicationContext().getCacheDir(),
                            "bill" + String.valueOf(issueDate).replaceAll("[^A-Za-z0-9]", "") + ".pdf");
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                        return null;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    return file;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    if (connection != null)
                        connection.disconnect();
                }
            }

            @Override
            protected void onPostExecute(File file) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                getView().onPdfDownloaded(file);
            }
        }.execute();
    }
}
