/*
 * Binds a list of MorningMonitoring entries to rows of item_health_day. Each row shows the
 * localized long date, a colour block and status labels for ill, injured or both. For each active
 * status it also shows a comma-separated list of the names of the additional types that match that
 * status. The list is held by reference and read on every bind, so getItemCount and positions
 * follow its current contents.
 */
package rs.rowe.featureprofile.ui.injuryill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.List;

import rs.rowe.coremodels.dtos.monitoring.HealthAdditionalType;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.R;

public class InjuryIllAdapter extends RecyclerView.Adapter<InjuryIllAdapter.MorningMonitoringViewholder> {

	/**
	 * The caller's list is stored as given, not copied.
	 */
	private final List<MorningMonitoring> data;
	private final Context context;
	private final DateFormat dateFormat;
	
	public InjuryIllAdapter(Context context, List<MorningMonitoring> data) {
		
		this.context = context;
		this.data = data;
		
		// The long date format follows the device locale and is built once, then reused for every
		// row.
		this.dateFormat = android.text.format.DateFormat.getLongDateFormat(context);
	}

	@Override
	public MorningMonitoringViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

		// attachToRoot is false because the RecyclerView attaches the row itself.
		View view = LayoutInflater.from(context).inflate(R.layout.item_health_day, parent, false);
		
		MorningMonitoringViewholder holder = new MorningMonitoringViewholder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(MorningMonitoringViewholder holder, int position) {
		
		MorningMonitoring morningMonitoring  = data.get(position);
		
		holder.textDate.setText(dateFormat.format(morningMonitoring.getDate()));
		
		// Each layout and single-status label has its visibility set on every bind, so a recycled
		// holder never keeps the state of an earlier row.
		holder.injuryLayout.setVisibility(morningMonitoring.isInjured() ? View.VISIBLE : View.GONE);
		holder.textStatusInjured.setVisibility(morningMonitoring.isInjured() ? View.VISIBLE : View.GONE);
		
		holder.illLayout.setVisibility(morningMonitoring.isIll() ? View.VISIBLE : View.GONE);
		holder.textStatusIll.setVisibility(morningMonitoring.isIll() ? View.VISIBLE : View.GONE);
		
		holder.textStatusBoth.setVisibility((morningMonitoring.isIll() && morningMonitoring.isInjured()) ? View.VISIBLE : View.GONE);

		// When both flags are true, the two single labels shown above are hidden again, leaving
		// only textStatusBoth. For ill=true and injured=true: textStatusIll and textStatusInjured
		// become GONE and textStatusBoth becomes VISIBLE.
		if(morningMonitoring.isIll() && morningMonitoring.isInjured())
		{
			holder.textStatusInjured.setVisibility(View.GONE);
			holder.textStatusIll.setVisibility(View.GONE);
		}
		
		// Order matters: the combined case is checked first, otherwise an injured-and-ill day
		// would take the injured colour.
		if(morningMonitoring.isInjured() && morningMonitoring.isIll())
			holder.viewHealthColor.setBackgroundResource(R.drawable.rounded_both);
		else if((morningMonitoring.isInjured()))
			holder.viewHealthColor.setBackgroundResource(R.drawable.rounded_injured);
		else if((morningMonitoring.isIll()))
			holder.viewHealthColor.setBackgroundResource(R.drawable.rounded_ill);
		else 
			holder.viewHealthColor.setBackgroundResource(R.color.whiteTwo);
		
		// Collects the names of types equal to "ill" (exact, case-sensitive match). For types [ill
		// "Flu", injured "Knee", ill "Cold"], the text becomes "Flu, Cold".
		if((morningMonitoring.isIll())){
			StringBuilder sb = new StringBuilder();
			
			List<HealthAdditionalType> additionalTypes = morningMonitoring.getAddintionalTypes();
			
			if(additionalTypes != null){
				for(HealthAdditionalType addictionType : additionalTypes){
					
					if(addictionType.getType().equals("ill")){
						sb.append(addictionType.getName());
						sb.append(", ");
					}
				}
			}

			String text = sb.toString();

			// Drops the final ", " separator. If nothing matched, the text stays empty.
			if(text.endsWith(", "))
				text = text.substring(0, text.length()-2);

			holder.textIllList.setText(text);
		}
		
		
		// Builds the same list for types equal to "injured". With the example above, the result is
		// "Knee".
		if((morningMonitoring.isInjured())){
			StringBuilder sb = new StringBuilder();
			
			List<HealthAdditionalType> additionalTypes = morningMonitoring.getAddintionalTypes();
			
			if(additionalTypes != null){
				for(HealthAdditionalType addictionType : additionalTypes){
					
					if(addictionType.getType().equals("injured")){
						sb.append(addictionType.getName());
						sb.append(", ");
				
					}
				}
			}

			String text = sb.toString();
			
			if(text.endsWith(", "))
				text = text.substring(0, text.length()-2);
			
			holder.textInjuredList.setText(text);
		}
		
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	/**
	 * Looks up each row's views once, so binding does not search the view tree again.
	 */
	static class MorningMonitoringViewholder extends RecyclerView.ViewHolder {

		private final TextView textIll;
		private final TextView textInjured;
		private final TextView textIllList;
		private final TextView textInjuredList;
		private final View viewHealthColor;
		private final TextView textDate;
		
		private final TextView textStatusInjured;
		private final TextView textStatusIll;
		private final TextView textStatusBoth;
		
		private final View injuryLayout;
		private final View illLayout;

		public MorningMonitoringViewholder(View itemView) {
			super(itemView);

			viewHealthColor = itemView.findViewById(R.id.viewHealthColor);
			textDate =  (TextView) itemView.findViewById(R.id.textDate);
			
			textStatusInjured = (TextView) itemView.findViewById(R.id.textStatusInjured);
			textStatusIll = (TextView) itemView.findViewById(R.id.textStatusIll);
			textStatusBoth = (TextView) itemView.findViewById(R.id.textStatusBoth);
			
			textIll = (TextView) itemView.findViewById(R.id.textIll);
			textIllList = (TextView) itemView.findViewById(R.id.textIllList);
			
			textInjured = (TextView) itemView.findViewById(R.id.textInjured);
			textInjuredList = (TextView) itemView.findViewById(R.id.textInjuredList);
			
			injuryLayout = itemView.findViewById(R.id.injuryLayout);
			illLayout = itemView.findViewById(R.id.illLayout);
		}

	}
}
