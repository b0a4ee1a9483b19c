package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data;

import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.rating.EshopPostRatingRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The rating service: a recharge or an eshop purchase rated by the user. The partner key goes in
 * a header; the reply is read only for its status.
 */
public interface TopUpService {

    @POST("rating")
    Call<Object> postRating(@Body PostRatingRequest request, @Header("partnerKey") String partnerKey);

    @POST("eshop/rating")
    Call<Object> EshopPostRating(@Body EshopPostRatingRequest request, @Header("partnerKey") String partnerKey);
}
