/*
 * Implements the search use case on top of three repositories and a string resource provider.
 * searchInClub asks the club repository for matches and flattens the athletes, squads and events
 * it returns into one list of display rows, each group opened by a header. Search history is read
 * through a separate repository and turned into suggestion models for the search bar, and new
 * queries are recorded there. getClubUser and createOrUpdate hand their work straight to the
 * repositories.
 */
package rs.rowe.globalsearch.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.ISearchHistoryRepository;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadStatisticsItem;
import rs.rowe.coremodels.model.domain.globalsearch.SearchListItem;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.globalsearch.R;
import rs.rowe.globalsearch.domain.IGlobalSearchUseCase;
import rs.rowe.globalsearch.models.SearchSuggestionModel;

public class GlobalSearchUseCaseImpl implements IGlobalSearchUseCase {

    private final IClubRepository clubRepository;
    private final IClubUserRepository clubUserRepository;
    private final ISearchHistoryRepository searchHistoryRepository;
    /**
     * Supplies the localized header and no-results texts used when building rows.
     */
    private final ResourceProvider resourceProvider;

    public GlobalSearchUseCaseImpl(IClubRepository clubRepository, IClubUserRepository clubUserRepository, ISearchHistoryRepository searchHistoryRepository, ResourceProvider resourceProvider) {
        this.clubRepository = clubRepository;
        this.clubUserRepository = clubUserRepository;
        this.searchHistoryRepository = searchHistoryRepository;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Maybe<List<SearchListItem>> searchInClub(int clubId, String query) {
        // Repository work is subscribed on the IO scheduler, and results are observed on the
        // Android main thread before the mapping below, so the row building runs there.
        return clubRepository.searchInClub(clubId, query, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(clubSearchItem -> {
                    // The list always holds three groups, profiles, squads and events, each opened
                    // by a header and holding either its matches or a single no-results row when
                    // the group is null or empty. For 2 athletes, no squads and 1 event the list
                    // is header, athlete, athlete, header, no-results, header, event, seven rows
                    // in all.
                    List<SearchListItem> items = new ArrayList<>();

                    items.add(SearchListItem.MakeHeader(resourceProvider.getString(R.string.global_search_header_profile)));
                    if (clubSearchItem.getAthletes() != null && clubSearchItem.getAthletes().size() > 0) {
                        for (User athlete : clubSearchItem.getAthletes()) {
                            SearchListItem item = new SearchListItem();
                            item.setName(athlete.getFullName());
                            item.setId(athlete.getId());
                            item.setType(SearchListItem.ItemType.ATHLETE);
                            // Falls back to an empty string when the picture or its 128x128 URL is
                            // missing, so the row never carries a null picture.
                            item.setPicture(athlete.getPicture() != null && athlete.getPicture().getUrl_128x128() != null ? athlete.getPicture().getUrl_128x128() : "");
                            items.add(item);
                        }
                    } else {
                        items.add(SearchListItem.MakeEmptyItem(resourceProvider.getString(R.string.global_search_no_results)));
                    }

                    items.add(SearchListItem.MakeHeader(resourceProvider.getString(R.string.global_squads)));
                    if (clubSearchItem.getSquads() != null && clubSearchItem.getSquads().size() > 0) {
                        for (Squad squad : clubSearchItem.getSquads()) {
                            SearchListItem item = new SearchListItem();
                            item.setId(squad.getId());
                            item.setName(squad.getName());

                            // Sums member counts per role over the squad's statistics: entries
                            // coach 2, athlete 5 and athlete 3 give 2 coaches and 8 athletes, and
                            // an entry whose role is both coach and athlete counts toward both
                            // totals.
                            int coaches = 0;
                            int athletes = 0;

                            for (SquadStatisticsItem squadStatisticsItem : squad.getStatistics()) {
                                if (squadStatisticsItem.getRole().isCoach())
                                    coaches += squadStatisticsItem.getCount();
                                if (squadStatisticsItem.getRole().isAthlete())
                                    athletes += squadStatisticsItem.getCount();
                            }

                            item.setAthletesCount(athletes);
                            item.setCoachesCont(coaches);
                            item.setType(SearchListItem.ItemType.SQUAD);

                            items.add(item);
                        }
                    } else {
                        items.add(SearchListItem.MakeEmptyItem(resourceProvider.getString(R.string.global_search_no_results)));
                    }
                    items.add(SearchListItem.MakeHeader(resourceProvider.getString(R.string.global_search_header_events)));
                    if (clubSearchItem.getEvents() != null && clubSearchItem.getEvents().size() > 0) {
                        for (Agenda agenda : clubSearchItem.getEvents()) {
                            SearchListItem item = new SearchListItem();
                            item.setId(agenda.getId());
                            item.setName(agenda.getName());
                            if (agenda.getStatistics() != null) {
                                item.setAthletesCount(agenda.getStatistics().getAthletes());
                                item.setCoachesCont(agenda.getStatistics().getCoaches());
                            }
                            // Planned distance and time arrive as strings and are parsed only when
                            // non-null and non-empty, so "250" becomes 250 and a missing value
                            // leaves the field unset.
                            if (agenda.getPlannedDistance() != null && !agenda.getPlannedDistance().isEmpty())
                                item.setDistance(Integer.parseInt(agenda.getPlannedDistance()));
                            if (agenda.getPlannedTime() != null && !agenda.getPlannedTime().isEmpty())
                                item.setTime(Integer.parseInt(agenda.getPlannedTime()));
                            item.setEndDate(agenda.getEndDateTime());
                            item.setStartDate(agenda.getStartDateTime());

                            // Only the first session structure supplies the piece count; a missing
                            // session, an empty structure list or a null first entry leaves it
                            // unset.
                            if (agenda.getSession() != null && agenda.getSession().getSessionStructures() != null && agenda.getSession().getSessionStructures().size() > 0) {
                                SessionStructure ss = agenda.getSession().getSessionStructures().get(0);
                                if (ss != null)
                                    item.setNumberOfPices(ss.getPiecesCount());
                            }

                            item.setSportId(agenda.getSport().getId());
                            item.setEvent(agenda.isEvent());
                            item.setAllDay(agenda.isAllDayEvent());
                            item.setType(SearchListItem.ItemType.EVENT);
                            items.add(item);
                        }
                    } else {
                        items.add(SearchListItem.MakeEmptyItem(resourceProvider.getString(R.string.global_search_no_results)));
                    }

                    return items;
                });
    }

    @Override
    public ClubUser getClubUser(int userId, int clubId) {
        // Unlike the search methods, this returns synchronously on the caller's thread.
        return clubUserRepository.getClubUser(userId, clubId);
    }

    @Override
    public Maybe<List<SearchSuggestionModel>> searchHistory(String filter) {
        // Flattens the stored entries, wraps each term as a suggestion and collects them back into
        // one list; toList emits a list even when nothing matched, so an empty history gives an
        // empty list. No schedulers are set here, so the work runs on the subscribing thread.
        return searchHistoryRepository
                .search(filter).toObservable()
                .flatMapIterable(x -> x)
                .map(p -> new SearchSuggestionModel(p.getTerm()))
                .toList()
                .toMaybe();
    }

    @Override
    public void createOrUpdate(String query) {
        // Whether an existing term is updated or a new one added is decided by the repository.
        this.searchHistoryRepository.createOrUpdate(query);
    }


}
