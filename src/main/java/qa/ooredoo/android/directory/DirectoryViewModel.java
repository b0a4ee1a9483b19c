package qa.ooredoo.android.directory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DirectorySearchRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.response.DirectoryResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the directory searches for the directory screens. The params list holds the request fields
 * in the order of DirectorySearchRequest: parent, searchRec, category, subCategory, officeMgrFlag.
 * The category load and the advanced search post to separate LiveData; a failed call posts its
 * message to errorMessage. A null body (non-2xx reply) is ignored, as the screens did before.
 */
public class DirectoryViewModel extends ViewModel {

    private final MutableLiveData<DirectoryResponse> directorySearch = new MutableLiveData<>();
    private final MutableLiveData<DirectoryResponse> advancedSearch = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public LiveData<DirectoryResponse> getDirectorySearch() {
        return directorySearch;
    }

    public LiveData<DirectoryResponse> getAdvancedSearch() {
        return advancedSearch;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void getDirectorySearch(List<String> params) {
        search(params, directorySearch);
    }

    public void getAdvancedSearch(List<String> params) {
        search(params, advancedSearch);
    }

    private void search(List<String> params, MutableLiveData<DirectoryResponse> target) {
        DirectorySearchRequest request = new DirectorySearchRequest(params.get(0), params.get(1), params.get(2), params.get(3), params.get(4));
        AsyncReop.INSTANCE.directorySearch(request).enqueue(new Callback<DirectoryResponse>() {
            @Override
            public void onResponse(Call<DirectoryResponse> call, Response<DirectoryResponse> response) {
                if (response.body() != null) {
                    target.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<DirectoryResponse> call, Throwable t) {
                errorMessage.postValue(DirectoryRepo.INSTANCE.mapException(t).getMessage());
            }
        });
    }
}
