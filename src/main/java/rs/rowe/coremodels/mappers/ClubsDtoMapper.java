/*
 * Turns a club API response into local club, permission and subscription model objects, one pass
 * over the response's root entries per method. Each of the three methods reads the same
 * `ClubResponseDto` independently and builds new objects from scratch, so they share no state and
 * can be called in any order. Nested DTO fields arrive wrapped in holder objects whose payload is
 * read through `getData()`, and most optional branches are skipped when either the holder or its
 * payload is null. Realm-backed collections are filled through `RealmList` while plain lists are
 * used for heart-rate zones and the returned top-level lists.
 */
package rs.rowe.coremodels.mappers;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rs.rowe.coremodels.dtos.club.ClubDto;
import rs.rowe.coremodels.dtos.club.ClubGMTDistributionDto;
import rs.rowe.coremodels.dtos.club.ClubResponseDto;
import rs.rowe.coremodels.dtos.club.ClubUserDto;
import rs.rowe.coremodels.dtos.club.DataClubUnitsOfMeasurementDto;
import rs.rowe.coremodels.dtos.club.DataDefaultSportDto;
import rs.rowe.coremodels.dtos.club.RootClubUserDto;
import rs.rowe.coremodels.dtos.club.UserClubStatusDto;
import rs.rowe.coremodels.dtos.club.subscriptions.CurrencyDto;
import rs.rowe.coremodels.dtos.club.subscriptions.DataFeatureDto;
import rs.rowe.coremodels.dtos.club.subscriptions.DataSubscriptionInfoDto;
import rs.rowe.coremodels.dtos.club.subscriptions.DataSubscriptionPlanDto;
import rs.rowe.coremodels.dtos.club.subscriptions.PlanFeatureAssignmentDto;
import rs.rowe.coremodels.dtos.user.DataPermissionDto;
import rs.rowe.coremodels.dtos.user.HrZoneDto;
import rs.rowe.coremodels.dtos.user.PermissionDto;
import rs.rowe.coremodels.dtos.user.PictureDto;
import rs.rowe.coremodels.dtos.user.RoleDto;
import rs.rowe.coremodels.dtos.user.StrokeDto;
import rs.rowe.coremodels.dtos.user.UserDto;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.coremodels.model.realm.club.DefaultSport;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.coremodels.model.realm.club.subscription.Currency;
import rs.rowe.coremodels.model.realm.club.subscription.Feature;
import rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.user.HrZone;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * Stateless mapper: it has no fields, so one instance can be reused for any number of responses.
 */
public class ClubsDtoMapper {
    /**
     * Builds one `Club` per root entry, in the same order as the response data, so an input of
     * three roots yields a list of three clubs. `clubResponseDto.getData()` is iterated directly
     * and must be non-null; an empty list gives an empty result. Each root's `getClub().getData()`
     * is also dereferenced without a check, so every root must carry club data.
     */
    public List<Club> mapToClub(ClubResponseDto clubResponseDto) {
        List<Club> clubs = new ArrayList<>();
        for (RootClubUserDto rootClubUserDto : clubResponseDto.getData()) {
            ClubDto clubDto = rootClubUserDto.getClub().getData();
            Club club = new Club();
            // Scalar club fields are copied one for one from the DTO; values pass through
            // unchanged, including nulls from the response.
            club.setAttending(clubDto.getAttending());
            club.setContactNumber(clubDto.getContactNumber());
            club.setCountry_id(clubDto.getCountryId());
            club.setCreatorId(clubDto.getCreatorId());
            club.setDescription(clubDto.getDescription());
            club.setEmail(clubDto.getEmail());
            club.setFacebookUrl(clubDto.getFacebookUrl());
            club.setIndividual(clubDto.getIndividual());
            club.setId(clubDto.getId());
            club.setInitialCompetitiveSession(clubDto.getInitialCompetitiveSession());
            club.setInstagramUrl(clubDto.getInstagramUrl());
            club.setName(clubDto.getName());
            club.setNotificationAllowed(clubDto.getNotificationAllowed());
            club.setSlug(clubDto.getSlug());
            club.setIsIndividual(clubDto.getIsIndividual());
            club.setSubscription_credit(clubDto.getSubscription_credit());
            club.setSuspended(clubDto.getSuspended());
            club.setTimezone(clubDto.getTimezone());
            club.setTwitterUrl(clubDto.getTwitterUrl());
            club.setWebsiteUrl(clubDto.getWebsiteUrl());
            DataClubUnitsOfMeasurementDto unitsOfMeasurement = clubDto.getUnitsOfMeasurement();
            // Units of measurement are optional: the club keeps whatever default it has when the
            // holder or its payload is missing, and only a non-null payload produces a new
            // `ClubUnitOfMeasurement`.
            if (unitsOfMeasurement != null && unitsOfMeasurement.getData() != null) {
                ClubUnitOfMeasurement unitOfMeasurement = new ClubUnitOfMeasurement();
                unitOfMeasurement.setId(unitsOfMeasurement.getData().getId());
                unitOfMeasurement.setName(unitsOfMeasurement.getData().getName());
                club.setUnitsOfMeasurement(unitOfMeasurement);
            }
            // Unlike the optional branches, the picture, the GMT distribution holder with its
            // list, and the default sport holder are read without a null check. The response must
            // supply all three for every club, or the mapping of the whole batch stops with an
            // exception.
            PictureDto pictureDto = clubDto.getPicture();
            Picture picture = new Picture();
            picture.setOriginal(pictureDto.getOriginal());
            picture.setUrl_128x128(pictureDto.getUrl_128x128());
            picture.setUrl_256x256(pictureDto.getUrl_256x256());
            picture.setUrl_512x512(pictureDto.getUrl_512x512());
            club.setPicture(picture);

            // Every GMT distribution entry is copied into a fresh `RealmList` attached to the
            // club. An empty list in the response still sets an empty list on the club.
            List<ClubGMTDistributionDto> clubGMTDistributionDtos = clubDto.getGmtDistribution().getData();
            RealmList<ClubGMTDistribution> clubGMTDistributions = new RealmList<>();
            for (ClubGMTDistributionDto clubGMTDistributionDto : clubGMTDistributionDtos) {
                ClubGMTDistribution distribution = new ClubGMTDistribution();
                distribution.setEnd(clubGMTDistributionDto.getEnd());
                // The guid is generated here rather than taken from the response. Mapping the same
                // response twice therefore gives the same `id` values but different guid strings.
                // Anything that matches distributions across mappings should compare by `id`.
                distribution.setGuid(UUID.randomUUID().toString());
                distribution.setId(clubGMTDistributionDto.getId());
                distribution.setName(clubGMTDistributionDto.getName());
                distribution.setStart(clubGMTDistributionDto.getStart());

                clubGMTDistributions.add(distribution);
            }

            club.setGmtDistribution(clubGMTDistributions);

            // The default sport holder itself is assumed non-null. Only its payload is checked, so
            // a response with an empty default sport leaves the club's default sport unset.
            DataDefaultSportDto defaultSportDto = clubDto.getDefaultSport();
            if (defaultSportDto.getData() != null) {
                DefaultSport defaultSport = new DefaultSport();
                defaultSport.setId(defaultSportDto.getData().getId());
                defaultSport.setName(defaultSportDto.getData().getName());
                club.setDefaultSport(defaultSport);
            }

            // `allClubUsers` holds every member of the club. Each member gets the same field copy
            // as the single `clubUser` below, except that permissions are not mapped here. The
            // whole block is skipped, and the club's list left untouched, when the holder or its
            // payload is null.
            if (clubDto.getAllClubUsers() != null && clubDto.getAllClubUsers().getData() != null) {
                List<ClubUserDto> allClubUserDtos = clubDto.getAllClubUsers().getData();
                RealmList<ClubUser> clubAllClubUsers = new RealmList<>();
                for (ClubUserDto clubUserDto : allClubUserDtos) {
                    ClubUser clubUser = new ClubUser();
                    clubUser.setClub_id(clubUserDto.getClub_id());
                    clubUser.setCox(clubUserDto.getCox());
                    clubUser.setId(clubUserDto.getId());
                    clubUser.setScull(clubUserDto.getScull());
                    clubUser.setSweep(clubUserDto.getSweep());
                    clubUser.setSweep_points(clubUserDto.getSweep_points());
                    clubUser.setSculling_points(clubUserDto.getSculling_points());
                    clubUser.setUser_id(clubUserDto.getUser_id());

                    // The nested user is attached only when its payload is present. Otherwise the
                    // `ClubUser` keeps its ids, such as `user_id`, but has no `User` object.
                    if (clubUserDto.getUser() != null && clubUserDto.getUser().getData() != null) {
                        UserDto userDto = clubUserDto.getUser().getData();
                        User user = new User();
                        user.setAddress(userDto.getAddress());
                        user.setCity(userDto.getCity());
                        user.setContactNumber(userDto.getContactNumber());
                        user.setCountryId(userDto.getCountryId());
                        user.setDateOfBirth(userDto.getDateOfBirth());
                        user.setDegreeAbbreviation(userDto.getDegreeAbbreviation());
                        user.setEmail(userDto.getEmail());
                        user.setEmailVerified(userDto.isEmailVerified());
                        user.setFax(userDto.getFax());
                        user.setFirstName(userDto.getFirstName());
                        user.setFreeTrialEnded(userDto.getFreeTrialEnded());
                        user.setFreeTrialStarted(userDto.getFreeTrialStarted());
                        user.setGender(userDto.getGender());
                        user.setFullName(userDto.getFullName());
                        user.setMaxHr(userDto.getMaxHr());
                        user.setId(userDto.getId());
                        user.setHeight(userDto.getHeight());
                        user.setSecondaryEmail(userDto.getSecondaryEmail());
                        user.setUsername(userDto.getUsername());
                        user.setTimezone(userDto.getTimezone());
                        user.setWeight(userDto.getWeight());
                        user.setDegreeAbbreviation(userDto.getDegreeAbbreviation());
                        user.setTitle(userDto.getTitle());
                        user.setAdmin(userDto.getAdmin());
                        user.setTermsAndConditions(userDto.getTermsAndConditions());
                        user.setAcceptPrivacyPolicy(userDto.getAcceptPrivacyPolicy());
                        user.setReceiveProductUpdates(userDto.getReceiveProductUpdates());
                        user.setReceiveMarketingUpdates(userDto.getReceiveMarketingUpdates());
                        user.setMobile(userDto.getMobile());
                        user.setStreet(userDto.getStreet());
                        user.setPostCode(userDto.getPostCode());
                        user.setStateId(userDto.getStateId());
                        user.setWorkEducationStatus(userDto.getWorkEducationStatus());
                        user.setRegistrationCompleted(userDto.getRegistrationCompleted());
                        user.setFirebasePassword(userDto.getFirebasePassword());
                        user.setFirebaseUuid(userDto.getFirebaseUuid());
                        user.setCreatedAt(userDto.getCreatedAt());
                        user.setUpdatedAt(userDto.getUpdatedAt());
                        user.setStartedRowing(userDto.getStartedRowing());
                        // The user picture has no holder wrapper, so a single null check on
                        // `getPicture()` decides whether a `Picture` is created.
                        if (userDto.getPicture() != null) {
                            Picture picture1 = new Picture();
                            picture1.setUrl_512x512(userDto.getPicture().getUrl_512x512());
                            picture1.setUrl_256x256(userDto.getPicture().getUrl_256x256());
                            picture1.setUrl_128x128(userDto.getPicture().getUrl_128x128());
                            picture1.setOriginal(userDto.getPicture().getOriginal());
                            user.setPicture(picture1);
                        }

                        // Heart-rate zones are collected into a plain `ArrayList`, not a
                        // `RealmList`, before being handed to `setZones`. Only name and percentage
                        // are carried over for each zone.
                        if (userDto.getZones() != null && userDto.getZones().getData() != null) {
                            List<HrZoneDto> hrZoneDto = userDto.getZones().getData();
                            List<HrZone> zones = new ArrayList<>();
                            for (HrZoneDto hrDto : hrZoneDto) {
                                HrZone hrZone = new HrZone();
                                hrZone.setName(hrDto.getName());
                                hrZone.setPercentage(hrDto.getPercentage());
                                zones.add(hrZone);
                            }
                            user.setZones(zones);
                        }

                        clubUser.setUser(user);
                    }

                    // Stroke, roles and status each follow the same pattern: the holder and its
                    // payload must both be non-null, otherwise the member's field is left unset.
                    if (clubUserDto.getStroke() != null && clubUserDto.getStroke().getData() != null) {
                        StrokeDto strokeDto = clubUserDto.getStroke().getData();
                        Stroke stroke = new Stroke();
                        stroke.setId(strokeDto.getId());
                        stroke.setName(strokeDto.getName());
                        clubUser.setStroke(stroke);
                    }

                    // Roles are rebuilt in response order with only id and name. An empty role
                    // list in the response still assigns an empty `RealmList`.
                    if (clubUserDto.getRoles() != null && clubUserDto.getRoles().getData() != null) {
                        List<RoleDto> roleDtos = clubUserDto.getRoles().getData();
                        RealmList<Role> roles = new RealmList<>();
                        for (RoleDto roleDto : roleDtos) {
                            Role role = new Role();
                            role.setId(roleDto.getId());
                            role.setName(roleDto.getName());
                            roles.add(role);
                        }
                        clubUser.setRoles(roles);

                    }
                    if (clubUserDto.getStatus() != null && clubUserDto.getStatus().getData() != null) {
                        UserClubStatusDto userClubStatusDto = clubUserDto.getStatus().getData();
                        UserClubStatus clubStatus = new UserClubStatus();
                        clubStatus.setId(userClubStatusDto.getId());
                        clubStatus.setName(userClubStatusDto.getName());
                        clubUser.setStatus(clubStatus);
                    }

                    // Members are appended in response order, including members for which some
                    // optional parts were skipped.
                    clubAllClubUsers.add(clubUser);

                }

                club.setAllClubUsers(clubAllClubUsers);

            }

            // `clubUser` is the single membership record on the club, as opposed to the full
            // member list above. It is built the same way but also maps permissions, so changes to
            // the shared member fields need to be made in both blocks to keep them in step.
            if (clubDto.getClubUser() != null && clubDto.getClubUser().getData() != null) {
                ClubUserDto clubUserDto = clubDto.getClubUser().getData();
                ClubUser clubUser = new ClubUser();
                clubUser.setClub_id(clubUserDto.getClub_id());
                clubUser.setCox(clubUserDto.getCox());
                clubUser.setId(clubUserDto.getId());
                clubUser.setScull(clubUserDto.getScull());
                clubUser.setSweep(clubUserDto.getSweep());
                clubUser.setSweep_points(clubUserDto.getSweep_points());
                clubUser.setSculling_points(clubUserDto.getSculling_points());
                clubUser.setUser_id(clubUserDto.getUser_id());

                if (clubUserDto.getUser() != null && clubUserDto.getUser().getData() != null) {
                    UserDto userDto = clubUserDto.getUser().getData();
                    User user = new User();
                    user.setAddress(userDto.getAddress());
                    user.setCity(userDto.getCity());
                    user.setContactNumber(userDto.getContactNumber());
                    user.setCountryId(userDto.getCountryId());
                    user.setDateOfBirth(userDto.getDateOfBirth());
                    user.setDegreeAbbreviation(userDto.getDegreeAbbreviation());
                    user.setEmail(userDto.getEmail());
                    user.setEmailVerified(userDto.isEmailVerified());
                    user.setFax(userDto.getFax());
                    user.setFirstName(userDto.getFirstName());
                    user.setFreeTrialEnded(userDto.getFreeTrialEnded());
                    user.setFreeTrialStarted(userDto.getFreeTrialStarted());
                    user.setGender(userDto.getGender());
                    user.setFullName(userDto.getFullName());
                    user.setMaxHr(userDto.getMaxHr());
                    user.setId(userDto.getId());
                    user.setHeight(userDto.getHeight());
                    user.setSecondaryEmail(userDto.getSecondaryEmail());
                    user.setUsername(userDto.getUsername());
                    user.setTimezone(userDto.getTimezone());
                    user.setWeight(userDto.getWeight());
                    user.setDegreeAbbreviation(userDto.getDegreeAbbreviation());
                    user.setTitle(userDto.getTitle());
                    user.setAdmin(userDto.getAdmin());
                    user.setTermsAndConditions(userDto.getTermsAndConditions());
                    user.setAcceptPrivacyPolicy(userDto.getAcceptPrivacyPolicy());
                    user.setReceiveProductUpdates(userDto.getReceiveProductUpdates());
                    user.setReceiveMarketingUpdates(userDto.getReceiveMarketingUpdates());
                    user.setMobile(userDto.getMobile());
                    user.setStreet(userDto.getStreet());
                    user.setPostCode(userDto.getPostCode());
                    user.setStateId(userDto.getStateId());
                    user.setWorkEducationStatus(userDto.getWorkEducationStatus());
                    user.setRegistrationCompleted(userDto.getRegistrationCompleted());
                    user.setFirebasePassword(userDto.getFirebasePassword());
                    user.setFirebaseUuid(userDto.getFirebaseUuid());
                    user.setCreatedAt(userDto.getCreatedAt());
                    user.setUpdatedAt(userDto.getUpdatedAt());
                    user.setStartedRowing(userDto.getStartedRowing());
                    if (userDto.getPicture() != null) {
                        Picture picture1 = new Picture();
                        picture1.setUrl_512x512(userDto.getPicture().getUrl_512x512());
                        picture1.setUrl_256x256(userDto.getPicture().getUrl_256x256());
                        picture1.setUrl_128x128(userDto.getPicture().getUrl_128x128());
                        picture1.setOriginal(userDto.getPicture().getOriginal());
                        user.setPicture(picture1);
                    }

                    if (userDto.getZones() != null && userDto.getZones().getData() != null) {
                        List<HrZoneDto> hrZoneDto = userDto.getZones().getData();
                        List<HrZone> zones = new ArrayList<>();
                        for (HrZoneDto hrDto : hrZoneDto) {
                            HrZone hrZone = new HrZone();
                            hrZone.setName(hrDto.getName());
                            hrZone.setPercentage(hrDto.getPercentage());
                            zones.add(hrZone);
                        }
                        user.setZones(zones);
                    }

                    clubUser.setUser(user);
                }

                if (clubUserDto.getStroke() != null && clubUserDto.getStroke().getData() != null) {
                    StrokeDto strokeDto = clubUserDto.getStroke().getData();
                    Stroke stroke = new Stroke();
                    stroke.setId(strokeDto.getId());
                    stroke.setName(strokeDto.getName());
                    clubUser.setStroke(stroke);
                }

                if (clubUserDto.getRoles() != null && clubUserDto.getRoles().getData() != null) {
                    List<RoleDto> roleDtos = clubUserDto.getRoles().getData();
                    RealmList<Role> roles = new RealmList<>();
                    for (RoleDto roleDto : roleDtos) {
                        Role role = new Role();
                        role.setId(roleDto.getId());
                        role.setName(roleDto.getName());
                        roles.add(role);
                    }
                    clubUser.setRoles(roles);

                }

                if (clubUserDto.getStatus() != null && clubUserDto.getStatus().getData() != null) {
                    UserClubStatusDto userClubStatusDto = clubUserDto.getStatus().getData();
                    UserClubStatus clubStatus = new UserClubStatus();
                    clubStatus.setId(userClubStatusDto.getId());
                    clubStatus.setName(userClubStatusDto.getName());
                    clubUser.setStatus(clubStatus);
                }

                // Permissions reach the member through a second wrapper level. Each
                // `DataPermissionDto` holds a permission holder, whose payload is the actual
                // `PermissionDto`.
                if (clubUserDto.getPermissions() != null && clubUserDto.getPermissions().getData() != null) {
                    List<DataPermissionDto> dataPermissionDtos = clubUserDto.getPermissions().getData();
                    RealmList<Permission> permissions = new RealmList<>();
                    for (DataPermissionDto dataPermissionDto : dataPermissionDtos) {
                        // Entries with a missing inner permission are dropped rather than stored
                        // empty. For example, three entries where one has a null payload produce a
                        // list of two permissions.
                        if (dataPermissionDto.getPermission() != null && dataPermissionDto.getPermission().getData() != null) {
                            PermissionDto permissionDto = dataPermissionDto.getPermission().getData();
                            Permission permission = new Permission();
                            permission.setDescription(permissionDto.getDescription());
                            permission.setId(permissionDto.getId());
                            permission.setName(permissionDto.getName());
                            permissions.add(permission);
                        }
                    }
                    clubUser.setPermissions(permissions);
                }

                club.setClubUser(clubUser);

            }
            // Called only after every nested object has been attached, so it runs against the
            // fully built club just before the club is added to the result.
            club.reConnectJsonClubs();
            clubs.add(club);
        }

        return clubs;
    }

    /**
     * Collects each root entry's permissions keyed by club id, independently of `mapToClub`. Roots
     * without a permission holder or payload are skipped, so the result can be shorter than the
     * input. For example, three roots where one lacks permissions give two entries. `getData()` on
     * the response must be non-null.
     */
    public List<ClubUserPermission> mapToUserPermission(ClubResponseDto clubResponseDto) {

        List<ClubUserPermission> clubUserPermissions = new ArrayList<>();
        for (RootClubUserDto rootClubUserDto: clubResponseDto.getData()) {

            // A root whose permission list is present but empty still produces a
            // `ClubUserPermission`, with an empty permission list.
            if (rootClubUserDto.getPermissions() != null && rootClubUserDto.getPermissions().getData() != null) {
                List<DataPermissionDto> dataPermissionDtos = rootClubUserDto.getPermissions().getData();
                RealmList<Permission> permissions = new RealmList<>();
                for (DataPermissionDto dataPermissionDto : dataPermissionDtos) {
                    // As in the club member mapping, entries whose inner permission holder or
                    // payload is null are left out of the list.
                    if (dataPermissionDto.getPermission() != null && dataPermissionDto.getPermission().getData() != null) {
                        PermissionDto permissionDto = dataPermissionDto.getPermission().getData();
                        Permission permission = new Permission();
                        permission.setDescription(permissionDto.getDescription());
                        permission.setId(permissionDto.getId());
                        permission.setName(permissionDto.getName());
                        permissions.add(permission);
                    }
                }

                ClubUserPermission clubUserPermission = new ClubUserPermission();
                clubUserPermission.setPermissions(permissions);
                // The club id comes from the root entry's own `club_id`, not from the nested club
                // data. That lets this mapping work even when the club payload is absent.
                clubUserPermission.setClubId(rootClubUserDto.getClub_id());
                clubUserPermissions.add(clubUserPermission);
            }

        }

        return clubUserPermissions;

    }

    /**
     * Produces one `SubscriptionInfo` per root whose club carries subscription data. Roots missing
     * the club, its data, its subscription holder or that holder's payload contribute nothing. For
     * example, an input of four roots where one club has no subscription gives three results.
     */
    public List<SubscriptionInfo> mapToSubscriptionInfo(ClubResponseDto dto) {

        List<SubscriptionInfo> subscriptionInfoList = new ArrayList<>();

        for (RootClubUserDto rootClubUserDto: dto.getData()) {

            // The chain is checked level by level from the outside in, so that no `getData()` call
            // runs on a null holder.
            if (rootClubUserDto.getClub() != null
                    && rootClubUserDto.getClub().getData() != null
                    && rootClubUserDto.getClub().getData().getSubscriptionInfo() != null
                    && rootClubUserDto.getClub().getData().getSubscriptionInfo().getData() != null) {

                DataSubscriptionInfoDto dataSubscriptionInfoDto = rootClubUserDto.getClub().getData().getSubscriptionInfo();

                if(dataSubscriptionInfoDto != null && dataSubscriptionInfoDto.getData() != null) {


                    SubscriptionInfo subscriptionInfo = new SubscriptionInfo();
                    // As in the permission mapping, the club id is taken from the root entry
                    // rather than from the nested club data.
                    subscriptionInfo.setClubId(rootClubUserDto.getClub_id());
                    DataSubscriptionPlanDto subscriptionPlanDto = dataSubscriptionInfoDto.getData().getSubscriptionPlan();
                    // The plan is optional. Without it, the `SubscriptionInfo` is still added to
                    // the result, carrying only the club id.
                    if (subscriptionPlanDto != null && subscriptionPlanDto.getData() != null) {

                        SubscriptionPlan plan = new SubscriptionPlan();
                        plan.setAmount(subscriptionPlanDto.getData().getAmount());
                        plan.setBillingFrequency(subscriptionPlanDto.getData().getBillingFrequency());
                        plan.setId(subscriptionPlanDto.getData().getId());
                        plan.setDescription(subscriptionPlanDto.getData().getDescription());
                        plan.setIsFlat(subscriptionPlanDto.getData().getIsFlat());
                        plan.setName(subscriptionPlanDto.getData().getName());

                        // The feature list is created before the null check, so `setFeatures`
                        // always receives a list. When the response has no features, the plan ends
                        // up with an empty list rather than null.
                        RealmList<PlanFeatureAssignment> planFeatureAssignments = new RealmList<>();

                        if (subscriptionPlanDto.getData().getFeatures() != null &&
                                subscriptionPlanDto.getData().getFeatures().getData() != null) {

                            for (PlanFeatureAssignmentDto dto1 : subscriptionPlanDto.getData().getFeatures().getData()) {
                                PlanFeatureAssignment planFeatureAssignment = new PlanFeatureAssignment();
                                // Assignment ids are random UUID strings, generated fresh on every
                                // call. Re-mapping the same plan therefore yields assignments with
                                // new ids while their feature and plan ids stay the same.
                                planFeatureAssignment.setId(UUID.randomUUID().toString());
                                planFeatureAssignment.setSubscriptionFeatureId(dto1.getSubscriptionFeatureId());
                                planFeatureAssignment.setSubscriptionPlanId(dto1.getSubscriptionPlanId());
                                DataFeatureDto subscriptionFeature = dto1.getSubscriptionFeature();
                                // The feature detail is optional. An assignment without it still
                                // keeps its feature and plan ids, and it is still added to the
                                // list.
                                if (subscriptionFeature != null && subscriptionFeature.getData() != null) {

                                    Feature feature = new Feature();
                                    feature.setDescription(subscriptionFeature.getData().getDescription());
                                    feature.setId(subscriptionFeature.getData().getId());
                                    feature.setName(subscriptionFeature.getData().getName());
                                    feature.setSlug(subscriptionFeature.getData().getSlug());

                                    planFeatureAssignment.setSubscriptionFeature(feature);
                                }

                                planFeatureAssignments.add(planFeatureAssignment);
                            }
                        }

                        plan.setFeatures(planFeatureAssignments);

                        // Currency is a plain DTO without a holder wrapper, so a single null check
                        // decides whether the plan gets a `Currency`.
                        CurrencyDto currencyDto = subscriptionPlanDto.getData().getCurrency();
                        if (currencyDto != null) {
                            Currency currency = new Currency();
                            currency.setCode(currencyDto.getCode());
                            currency.setId(currencyDto.getId());
                            currency.setName(currencyDto.getName());
                            currency.setSymbol(currencyDto.getSymbol());
                            plan.setCurrency(currency);
                        }


                        subscriptionInfo.setSubscriptionPlan(plan);
                    }
                    // Added regardless of whether a plan was mapped, so every club that passed the
                    // subscription check appears exactly once in the result.
                    subscriptionInfoList.add(subscriptionInfo);
                }
            }
        }

        return subscriptionInfoList;

    }
}
