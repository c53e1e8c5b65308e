/*
 * Assembles the User parser as a tree of GenericDeserializer instances, each given
 * GenericTypeAdapter pairs that map a class or type token to the deserializer for it. The top
 * level covers role lists, a single ClubUser, LastUserStat, a list of ClubUser, HrZone lists and
 * squad assignment lists. The ClubUser list branch is the deepest: its elements get Permission,
 * Picture, Role, Club and Stroke deserializers, and Club is in turn configured for
 * ClubGMTDistribution, ClubUnitOfMeasurement and DefaultSport. The tree is built by a static
 * factory that the constructor calls.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.squads.LastUserStat;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadStatisticsItem;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.DefaultSport;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.user.HrZone;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

public class UserDeserializer extends GenericDeserializer<User> {

    private static final String TAG = "UserDeserializer";

    public UserDeserializer() {
        // super(...) must be the first statement, so the adapter array comes from a static method,
        // which cannot depend on instance state.
        super(createAdapters());
    }

    /**
     * Every call returns a new array of six top-level adapters and creates new deserializer
     * instances throughout, so two UserDeserializer instances share no nested deserializer
     * objects.
     */
    private static GenericTypeAdapter[] createAdapters() {
        // Type tokens keep the element types that class literals would erase, so List<Role>,
        // RealmList<Role>, List<ClubUser> and RealmList<Permission> are distinct keys. The same
        // model type is configured differently depending on where it appears. A lone ClubUser only
        // gets a plain Stroke deserializer, while ClubUser elements of the list use
        // PermissionDeserializer, PictureDeserializer, RoleDeserializer and StrokeDeserializer.
        // Role inside squad assignments and squad statistics items uses a plain
        // GenericDeserializer<Role>, not RoleDeserializer. Changing one branch therefore does not
        // affect the same type elsewhere.
        return new GenericTypeAdapter[] {
            new GenericTypeAdapter(
                new TypeToken<List<Role>>(){}.getType(),
                new GenericDeserializer<List<Role>>()
            ),
            new GenericTypeAdapter(
                ClubUser.class,
                new GenericDeserializer<ClubUser>(
                    new GenericTypeAdapter(
                        Stroke.class,
                        new GenericDeserializer<Stroke>()
                    )
                )
            ),
            new GenericTypeAdapter(
                LastUserStat.class,
                new GenericDeserializer<LastUserStat>()
            ),
            new GenericTypeAdapter(
                new TypeToken<List<ClubUser>>() {}.getType(),
                new GenericDeserializer<List<ClubUser>>(
                    new GenericTypeAdapter(ClubUser.class,
                        new GenericDeserializer<ClubUser>(
                            new GenericTypeAdapter(
                                new TypeToken<RealmList<Permission>>() {}.getType(),
                                new GenericDeserializer<RealmList<Permission>>(
                                    new GenericTypeAdapter(
                                        Permission.class,
                                        new PermissionDeserializer()
                                    )
                                )
                            ),
                            new GenericTypeAdapter(
                                Picture.class,
                                new PictureDeserializer()
                            ),
                            new GenericTypeAdapter(
                                Role.class,
                                new RoleDeserializer()
                            ),
                            new GenericTypeAdapter(
                                Club.class,
                                new GenericDeserializer<Club>(
                                    new GenericTypeAdapter(
                                        new TypeToken<RealmList<ClubGMTDistribution>>() {}.getType(),
                                        new GenericDeserializer<RealmList<ClubGMTDistribution>>(
                                            new GenericTypeAdapter(
                                                ClubGMTDistribution.class,
                                                new ClubGMTDistributionDeserializer()
                                            )
                                        )
                                    ),
                                    new GenericTypeAdapter(
                                        ClubUnitOfMeasurement.class,
                                        new GenericDeserializer<ClubUnitOfMeasurement>()
                                    ),
                                    new GenericTypeAdapter(
                                        DefaultSport.class,
                                        new GenericDeserializer<DefaultSport>()
                                    ),
                                    new GenericTypeAdapter(
                                        ClubGMTDistribution.class,
                                        new GenericDeserializer<ClubGMTDistribution>()
                                    ),
                                    new GenericTypeAdapter(
                                        new TypeToken<RealmList<ClubGMTDistribution>>() {}.getType(),
                                        new GenericDeserializer<RealmList<ClubGMTDistribution>>()
                                    )
                                )
                            ),
                            new GenericTypeAdapter(
                                Stroke.class,
                                new StrokeDeserializer()
                            ),
                            new GenericTypeAdapter(
                                new TypeToken<RealmList<Role>>() {}.getType(),
                                new GenericDeserializer<RealmList<Role>>()
                            )
                        )
                    )
                )
            ),
            new GenericTypeAdapter(
                new TypeToken<List<HrZone>>() {}.getType(),
                new GenericDeserializer<List<HrZone>>()
            ),
            new GenericTypeAdapter(
                new TypeToken<List<SquadUserAssignement>>() {}.getType(),
                new GenericDeserializer<List<SquadUserAssignement>>(
                    new GenericTypeAdapter(
                        Role.class,
                        new GenericDeserializer<Role>()
                    ),
                    new GenericTypeAdapter(
                        Squad.class,
                        new GenericDeserializer<Squad>(
                            new GenericTypeAdapter(
                                new TypeToken<List<SquadStatisticsItem>>() {}.getType(),
                                new GenericDeserializer<List<SquadStatisticsItem>>(
                                    new GenericTypeAdapter(
                                        SquadStatisticsItem.class,
                                        new GenericDeserializer<SquadStatisticsItem>(
                                            new GenericTypeAdapter(
                                                Role.class,
                                                new GenericDeserializer<Role>()
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        };
    }

}
