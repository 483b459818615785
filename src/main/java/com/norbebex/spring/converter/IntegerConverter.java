/*
 * Converts a request string to an Integer by delegating to LongConverter, so its digit stripping
 * and its null result for null or empty input apply here too. The Long is then narrowed with
 * intValue.
 */
package com.norbebex.spring.converter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.RequestScope;

@RequestScope
@Component
public class IntegerConverter implements Converter<String, Integer> {

	private LongConverter longConverter;

	public IntegerConverter() {
	}

	/**
	 * Spring calls this constructor to inject the request-scoped LongConverter that convert relies
	 * on.
	 */
	@Autowired
	public IntegerConverter(LongConverter longConverter) {
		this.longConverter = longConverter;
	}

	@Override
	public Integer convert(String value) {
		Long newValue = longConverter.convert(value);
		if (newValue != null) {
			return newValue.intValue();
		}
		return null;
	}

}
