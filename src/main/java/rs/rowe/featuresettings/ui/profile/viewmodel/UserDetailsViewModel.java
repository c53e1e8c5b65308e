/*
 * Holds the current user and edits it. On construction it publishes time zones and countries from
 * the use case and starts fetching the user; screens then call updateUser or saveUserPhoto.
 * Network work runs on the io scheduler, and results arrive on the main thread, where the LiveData
 * values are set. After a save, the stored login user JSON is updated before the user LiveData, so
 * the preferences already hold the new data when observers get it. Load errors and save results
 * share one message LiveData.
 */
package rs.rowe.featuresettings.ui.profile.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.parser.DateDeserializer;
import rs.rowe.core.parser.DateSerializer;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.domain.IUserDetailsUseCase;

public class UserDetailsViewModel extends BaseViewModel {
  private static final String TAG = "UserDetailsViewModel";

  private final IUserDetailsUseCase settingsUseCase;
  private final ILoginPreferencesProvider loginPreferencesProvider;
  private final ResourceProvider resourceProvider;

  private final MutableLiveData<User> user = new MutableLiveData<>();
  private final MutableLiveData<Boolean> isSavingProfileData = new MutableLiveData<>();
  private final MutableLiveData<String> savingProfileDataMessage = new MutableLiveData<>();
  private final MutableLiveData<List<TimeZone>> timeZones = new MutableLiveData<>();
  private final MutableLiveData<List<Country>> countries = new MutableLiveData<>();

  @Inject
  public UserDetailsViewModel(IUserDetailsUseCase settingsUseCase,
                              ILoginPreferencesProvider loginPreferencesProvider,
                              ResourceProvider resourceProvider) {
    this.settingsUseCase = settingsUseCase;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.resourceProvider = resourceProvider;

    // These values come synchronously from the use case, before the user fetch starts.
    timeZones.setValue(settingsUseCase.getTimezones());
    countries.setValue(settingsUseCase.getCountries());

    loadUserData();
  }

  /**
   * This is public so a screen can refetch. Each call adds a new subscription and replaces the
   * user on success.
   */
  public void loadUserData() {
    addDisposable(settingsUseCase.getMe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(user::setValue, error -> {
          // report the load failure to the screen
          savingProfileDataMessage.setValue(error.getMessage());
        }));
  }

  /**
   * The server response is ignored; on success the passed user itself is stored and published. On
   * failure the user LiveData and the stored JSON are left unchanged.
   */
  public void updateUser(User newUser) {
    isSavingProfileData.setValue(true);
    addDisposable(settingsUseCase.updateUserData(newUser)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          saveUserToPreferences(newUser);
          user.setValue(newUser);
          isSavingProfileData.setValue(false);
          savingProfileDataMessage.setValue(resourceProvider.getString(R.string.user_profile_update_sucessfull));
        }, error -> {
          isSavingProfileData.setValue(false);
          savingProfileDataMessage.setValue(resourceProvider.getString(R.string.user_profile_update_error));
        })
    );
  }



  /**
   * Uploads the file at path, then copies the picture value from the response into the stored user
   * JSON rather than refetching the user. For a body of the form {"data":{"picture":P}}, P
   * replaces the stored "picture" value. The User is then read back from preferences and
   * published.
   */
  public void saveUserPhoto(String path) {
    isSavingProfileData.setValue(true);

    addDisposable(settingsUseCase.saveImage(path)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // The body is read once as a string and walked down through data, then picture.
          JsonElement imgData = new JsonParser().parse(response.string()).getAsJsonObject().get("data").getAsJsonObject().get("picture");

          JsonObject userJson = loginPreferencesProvider.getJsonUser();

          userJson.remove("picture"); // remove the old value

          // add the new picture
          userJson.add("picture", imgData);

          // store the updated user json
          loginPreferencesProvider.setUser(userJson.toString());

          isSavingProfileData.setValue(false);
          user.setValue(loginPreferencesProvider.getUser());
        }, error -> {
          isSavingProfileData.setValue(false);
          // Only HTTP errors post a message; any other error just ends the saving state.
          if (error instanceof HttpException) {
            HttpException ex = (HttpException) error;
            savingProfileDataMessage.setValue(ex.message());
          }
        })
    );
  }

  /**
   * Serialises the user with Gson, with DateSerializer writing Date fields in the form
   * DateDeserializer reads, and stores the result as the login user JSON.
   */
  private void saveUserToPreferences(User newUser) {
    Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer())
        .registerTypeAdapter(Date.class, new DateSerializer()).create();
    JsonObject updatedUserJson = new JsonParser().parse(gson.toJson(newUser)).getAsJsonObject();

    // For example, {"hr_zones":Z} is stored as {"hr_zones":{"data":Z}}, and a user without
    // hr_zones is stored unchanged.
    if(updatedUserJson.has("hr_zones")) {
      // wrap hr_zones in a "data" object
      JsonElement hrZones = updatedUserJson.get("hr_zones");
      // Removing the key and then adding it again puts hr_zones last in the object's key order.
      updatedUserJson.remove("hr_zones");

      JsonObject jb = new JsonObject();
      jb.add("data", hrZones);
      updatedUserJson.add("hr_zones", jb);
    }

    loginPreferencesProvider.setUser(updatedUserJson.toString());
  }


  public MutableLiveData<User> getUser() {
    return user;
  }

  public MutableLiveData<List<TimeZone>> getTimeZones() {
    return timeZones;
  }

  public MutableLiveData<List<Country>> getCountries() {
    return countries;
  }

  public MutableLiveData<Boolean> getIsSavingProfileData() {
    return isSavingProfileData;
  }

  public MutableLiveData<String> getSavingProfileDataMessage() {
    return savingProfileDataMessage;
  }
}
