// Stand-in for the platform: a query on one entity, built with the JPA criteria API.
package org.fenlario.core.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.SingularAttribute;

public class Q<T> {
    private final Class<T> entityClass;
    private final List<BiFunction<CriteriaBuilder, Root<T>, Predicate>> conditions = new ArrayList<>();

    private Q(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public static <T> Q<T> New(Class<T> entityClass) {
        return new Q<>(entityClass);
    }

    public Q<T> in(SingularAttribute<? super T, ?> attribute, Collection<?> values) {
        conditions.add((cb, root) -> root.get(attribute).in(values));
        return this;
    }

    public Q<T> isNull(SingularAttribute<? super T, ?> attribute) {
        conditions.add((cb, root) -> cb.isNull(root.get(attribute)));
        return this;
    }

    public List<T> list() {
        return DatabaseFacade.withEntityManager(em -> {
            CriteriaBuilder cb = em.getCriteriaBuilder();
            CriteriaQuery<T> query = cb.createQuery(entityClass);
            Root<T> root = query.from(entityClass);
            query.where(conditions.stream().map(c -> c.apply(cb, root)).toArray(Predicate[]::new));
            return em.createQuery(query).getResultList();
        });
    }
}
