/*
 * Backs the user account details screen: it reads the current user, uploads a profile picture from
 * a file path, and saves edited profile data. It also gives synchronous lists of time zones and
 * countries for pickers. updateUserData turns a User into an account-details DTO before handing it
 * to the user repository, and the repository Maybes are returned without scheduler changes.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.ICountryRepository;
import rs.rowe.core.repository.ITimeZoneRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.coremodels.dtos.accountsettings.UserAccountDetailsDto;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresettings.domain.IUserDetailsUseCase;

public class UserDetailsUseCaseImpl implements IUserDetailsUseCase {

    private final IUserRepository userRepository;
    private final ITimeZoneRepository timeZoneRepository;
    private final ICountryRepository countryRepository;

    public UserDetailsUseCaseImpl(IUserRepository userRepository, ITimeZoneRepository timeZoneRepository, ICountryRepository countryRepository) {
        this.userRepository = userRepository;
        this.timeZoneRepository = timeZoneRepository;
        this.countryRepository = countryRepository;
    }

    @Override
    public Maybe<User> getMe() {
        return userRepository.getSelf();
    }

    @Override
    public Maybe<ResponseBody> saveImage(String path) {
        // Only the path string is passed on; reading and uploading the file is left to the
        // repository.
        return userRepository.uploadUserPicture(path);
    }

    @Override
    public Maybe<ResponseBody> updateUserData(User u) {
        // The DTO is filled field by field from the User, so only the profile fields set below
        // reach the update request. A field added to User must also be copied here to be saved.
        UserAccountDetailsDto uadto = new UserAccountDetailsDto();
        uadto.setFirstName(u.getFirstName());
        uadto.setLastName(u.getLastName());
        uadto.setContactNumber(u.getContactNumber());
        uadto.setEmail(u.getEmail());
        uadto.setSecondaryEmail(u.getSecondaryEmail());
        uadto.setGender(u.getGender());
        uadto.setDateOfBirth(u.getDateOfBirth());
        uadto.setHeight(u.getHeight());
        uadto.setWeight(u.getWeight());
        uadto.setDegreeAbbreviation(u.getDegreeAbbreviation());
        uadto.setTitle(u.getTitle());
        uadto.setContactNumber(u.getContactNumber());
        uadto.setFax(u.getFax());
        uadto.setMobile(u.getMobile());
        uadto.setAddress(u.getAddress());
        uadto.setStreet(u.getStreet());
        uadto.setPostCode(u.getPostCode());
        uadto.setCity(u.getCity());
        uadto.setCountryId(u.getCountryId());
        // Country and timezone are copied as stored on the User, with no lookup against the lists
        // from getCountries or getTimezones.
        uadto.setTimezone(u.getTimezone());
        return userRepository.updateAccountDetails(uadto);
    }

    @Override
    public List<TimeZone> getTimezones() {
        return timeZoneRepository.getTimezones();
    }

    @Override
    public List<Country> getCountries() {
        return countryRepository.getCountries();
    }
}
